package com.evtetec.ytm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.evtetec.ytm.networking.service.Service;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Preferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Plays the host's part for the job tests: starts the stub servers, launches the app from its
 * launcher, brings up each screen the app starts (and hands results back when one finishes),
 * keeps the intents meant for other apps, and runs the main looper while the app waits on its
 * servers.
 */
public class AppHost {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<Screen> screens = new ArrayList<>();
    /** Intents for other apps and the system: pickers, store, WhatsApp ... */
    public final List<Intent> outside = new ArrayList<>();

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final boolean forResult;
        Screen(ActivityController<? extends Activity> controller, Intent intent, boolean forResult) {
            this.controller = controller;
            this.intent = intent;
            this.forResult = forResult;
        }
    }

    public AppHost() {
        StubServer.start();
        StubServer.reset();
        StubServer.trustServer();
        // the device's own id, and the content providers the manifest declares, as the system installs them
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c1d7e3a4b60");
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                        provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The state of an app whose user has logged in before: the user's tokens are stored. */
    public AppHost signedIn(String phone) {
        JsonObject tokens = login(phone);
        Preferences.saveString("token", tokens.get("accessToken").getAsString());
        Preferences.saveString("refreshToken", tokens.get("refreshToken").getAsString());
        return this;
    }

    /** Logs a seeded user in at the REST stub with the SMS code, as the app does; returns the tokens. */
    static JsonObject login(String phone) {
        JsonObject otp = post("User/Login/CreateOTP/1", "{\"phone\":\"" + phone + "\",\"countryISO\":\"TR\"}");
        JsonObject login = post("User/Login/OTP/1", "{\"otp\":\"" + StubServer.lastOtp(phone)
                + "\",\"otpid\":" + otp.get("otpid").getAsString() + "}");
        return login.getAsJsonObject("tokens");
    }

    static JsonObject post(String path, String json) {
        Request request = new Request.Builder().url(Constants.serverUrlTest + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the last intent the app sent to another app or the system (a picker, say), as that app would. */
    public void answer(int resultCode, Intent data) {
        shadowOf(current()).receiveResult(outside.get(outside.size() - 1), resultCode, data);
    }

    public Activity launch() {
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return current();
    }

    public Activity current() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).controller.get();
    }

    public <T extends Activity> T await(Class<T> type) {
        runUntil(() -> type.isInstance(current()));
        return type.cast(current());
    }

    public void runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + current());
            }
            step();
        }
    }

    /** Runs the app until its server calls have all been answered and handled. */
    public void settle() {
        do {
            runUntil(() -> Service.client == null || Service.client.dispatcher().runningCallsCount() == 0);
            step();
        } while (Service.client != null && Service.client.dispatcher().runningCallsCount() > 0);
    }

    /** The row at that position of a list, once the list shows it. */
    public View row(RecyclerView list, int position) {
        runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        runUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with that id in a screen, a row or a dialog. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of the screen's message bar, or null while none shows. */
    public static String snackbar(Activity screen) {
        TextView bar = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return bar == null ? null : bar.getText().toString();
    }

    /** Lets the app run for the given time of its clock. */
    public void run(Duration time) {
        for (long t = 0; t < time.toMillis(); t += 100) {
            step();
        }
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
        }
        closeFinished();
        // a screen that got a result as the one above it closed may have started another
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
        }
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private void start(Intent intent) {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        if (name == null || name.startsWith("android.")) {
            outside.add(intent);
            return;
        }
        if (name.equals("com.jakewharton.processphoenix.ProcessPhoenix")) {
            // the process restarts: every screen goes, and the app starts again from its launcher
            while (!screens.isEmpty()) {
                close(screens.remove(screens.size() - 1));
            }
            for (Intent restart : intent.<Intent>getParcelableArrayListExtra("phoenix_restart_intents")) {
                start(restart);
            }
            return;
        }
        boolean forResult = false;
        if (!screens.isEmpty()) {
            ShadowActivity.IntentForResult started;
            while ((started = shadowOf(current()).getNextStartedActivityForResult()) != null) {
                forResult |= started.intent.filterEquals(intent) && started.requestCode >= 0;
            }
        }
        // as on a device: the screen below pauses, the new one comes up, then the one below stops
        List<Screen> cleared = new ArrayList<>();
        Screen below = null;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            cleared.addAll(screens);
            screens.clear();
        } else if (!screens.isEmpty() && !current().isFinishing()) {
            below = screens.get(screens.size() - 1);
            below.controller.pause();
        }
        try {
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            screens.add(new Screen(Robolectric.buildActivity(type, intent).setup(), intent, forResult));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (below != null) {
            below.controller.stop();
        }
        for (int i = cleared.size() - 1; i >= 0; i--) {
            close(cleared.get(i));
        }
    }

    /** The user leaves the app (home button) and comes back to it. */
    public void leaveAndReturn() {
        ActivityController<? extends Activity> top = screens.get(screens.size() - 1).controller;
        top.pause().stop();
        top.restart().resume();
    }

    /** The system recreates the top screen from its saved state, as when the device turns. */
    public void recreate() {
        screens.get(screens.size() - 1).controller.recreate();
    }

    private void closeFinished() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Screen screen = screens.get(i);
            if (!screen.controller.get().isFinishing()) {
                continue;
            }
            screens.remove(i);
            boolean wasTop = i == screens.size();
            if (wasTop && !screens.isEmpty()) {
                // as on a device: the finished screen pauses, the one below comes back, then it stops and goes
                Screen below = screens.get(screens.size() - 1);
                Activity finished = screen.controller.get();
                if (!finished.isDestroyed()) {
                    screen.controller.pause();
                }
                if (screen.forResult) {
                    shadowOf(below.controller.get()).receiveResult(screen.intent,
                            shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                }
                if (!below.controller.get().isFinishing()) {
                    below.controller.restart().resume();
                }
                if (!finished.isDestroyed()) {
                    screen.controller.stop().destroy();
                }
            } else {
                close(screen);
            }
        }
    }

    private void close(Screen screen) {
        ActivityController<? extends Activity> controller = screen.controller;
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }
}
