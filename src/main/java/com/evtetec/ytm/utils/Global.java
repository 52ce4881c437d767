/*
 * Stateless static helpers: device and build info, pixel and screen sizes, status bar styling,
 * Turkish price text, SHA-256 hex hashing, and alert, keyboard and toast helpers. Some reach the
 * app through App.getContext() or App.currentActivity instead of a parameter.
 * makeStatusBarTransparent lets content draw under the status bar, so such a screen needs top
 * padding such as getStatusBarHeight.
 */
package com.evtetec.ytm.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import com.evtetec.ytm.App;
import com.evtetec.ytm.BuildConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

public class Global {

    public static String androidID() {
        return Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String appVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Uses the system display density, not a given context's; at density 2.0, 16 dp gives 32 px,
     * rounded to the nearest pixel.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getStatusBarHeight(Context context) {
        return dimension(context, "status_bar_height");
    }

    public static int getNavBarHeight(Activity activity) {
        return dimension(activity, "navigation_bar_height");
    }

    private static int dimension(Context context, String name) {
        // getIdentifier returns 0 when the platform has no such dimension, and the size is then
        // reported as 0 instead of failing.
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    /** A screen less than 640 dp high. */
    public static boolean isSmallScreen(Activity activity) {
        DisplayMetrics metrics = metrics(activity);
        // Pixels divided by density give dp; a 1280 px screen at density 2.0 is 640 dp, which is
        // not small.
        return metrics.heightPixels / metrics.density < 640;
    }

    private static DisplayMetrics metrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN places content under the status bar, and LIGHT_STATUS_BAR draws its
        // icons dark for a light background.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static String getPrice(double price) {
        // The Turkish locale groups thousands with a dot and uses a comma for decimals, so 1234.5
        // becomes "1.234,50 ₺".
        return String.format(new Locale("tr", "TR"), "%,.2f ₺", price);
    }

    public static String getSha256Hash(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // "%02x" writes each byte as two lowercase hex digits, counting negative bytes as
            // unsigned, so a hash is 64 characters; any exception gives an empty string instead.
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * buttons 0 shows only the confirmation button, 2 shows the denial button beside it. A
     * callback that takes the confirmation with a text (a code such as the CVV) gets an input.
     */
    public static void showAlert(Activity activity, String title, String message, String okText,
                                 String cancelText, int buttons, Interfaces.AlertCallback callback) {
        EditText input = takesInput(callback) ? new EditText(activity) : null;
        if (input != null) {
            input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setView(input)
                .setCancelable(false)
                .setPositiveButton(okText, (dialog, which) -> {
                    // The no-argument confirmationClicked runs on every confirmation, and the text
                    // variant follows it only when an input was shown, so such a callback gets
                    // both calls.
                    callback.confirmationClicked();
                    if (input != null) {
                        callback.confirmationClicked(input.getText().toString());
                    }
                });
        // Any value other than 2 leaves only the confirmation button, and since the dialog is not
        // cancelable, the user must press it.
        if (buttons == 2) {
            builder.setNegativeButton(cancelText, (dialog, which) -> callback.denialClicked());
        }
        builder.show();
    }

    private static boolean takesInput(Interfaces.AlertCallback callback) {
        try {
            // The declaring class differs from AlertCallback only when the callback's class or a
            // superclass overrides confirmationClicked(String), and that is what adds the input.
            return callback.getClass().getMethod("confirmationClicked", String.class)
                    .getDeclaringClass() != Interfaces.AlertCallback.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public static void showOrCloseKeyboard(boolean show) {
        Activity activity = App.currentActivity;
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // Hiding needs the focused view's window token, so with nothing focused the keyboard stays
        // as it is; without a current activity, neither branch runs.
        if (show) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showToast(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
