/*
 * Base activity that screens extend to get a portrait lock, a transparent status bar, a custom
 * action bar title, navigation helpers, one progress dialog, top-anchored snackbars, input-field
 * icons and profile image loading. The navigation helpers carry the current intent's extras into
 * each outgoing intent, so values received by one screen travel on to the next. Ticket checking
 * looks up a type "1" ticket first and can fall back to type "10". A found active or pending
 * ticket is then routed to a call screen chosen by which activity App.currentActivity holds. The
 * progress dialog reference is static, so showing a new dialog first dismisses whichever one was
 * shown before.
 */
package com.evtetec.ytm;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.call.TicketStatus;
import com.evtetec.ytm.networking.models.user.UpdateUserRequest;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.networking.services.UserService;
import com.evtetec.ytm.ui.auth.Appointment2Activity;
import com.evtetec.ytm.ui.auth.AppointmentActivity;
import com.evtetec.ytm.ui.callscreens.ActiveTicketActivity;
import com.evtetec.ytm.ui.callscreens.PendingTicketActivity;
import com.evtetec.ytm.ui.callscreens.TicketModelController;
import com.evtetec.ytm.ui.contract.ForceContractActivity;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.ui.personalinfo.PersonalInfoActivity;
import com.evtetec.ytm.ui.splash.SplashActivity;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.Preferences;
import com.evtetec.ytm.utils.ScreenNames;

import jp.wasabeef.blurry.Blurry;

public class RootActivity extends AppCompatActivity {
    public int helloColorFirst = Color.parseColor("#26a8df");
    public int helloColorSecond = Color.parseColor("#262162");

    /**
     * Static, so hideProgress clears whichever dialog was last shown by any RootActivity instance;
     * createAndShowProgress replaces it and hideProgress sets it back to null.
     */
    private static ProgressDialog progressDialog;
    protected int countColorFirst = Color.parseColor("#d4145a");
    protected int countColorSecond = Color.parseColor("#ff4b2b");
    /**
     * Null until onCreate loads them, so the field-icon helpers below show no icon if called
     * before then.
     */
    protected Drawable imgCorrect;
    protected Drawable imgWrong;
    /**
     * One controller per activity instance; controlTicket hands every ticket lookup to it.
     */
    TicketModelController ticketController = new TicketModelController();
    /**
     * Subclasses set this; onResume reports it, so a subclass that never sets it reports
     * ScreenNames.EMPTY.
     */
    protected String screenName = ScreenNames.EMPTY;
    /**
     * Holds 50 only until onCreate replaces it with the measured status bar height.
     */
    public int sbHeight = 50;
    /**
     * Starts true and becomes false once a type "10" ticket is found; after that, checkTickets on
     * this instance no longer falls back to that type.
     */
    private boolean checkAppointment = true;
    private final static String TICKET_TYPE_1 = "1";
    private final static String TICKET_TYPE_10 = "10";
    private static final String LANGUAGE = "tr";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested on every API level except Android 8.0 (O), where the orientation
        // is left as declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Global.makeStatusBarTransparent(this);
        sbHeight = Global.getStatusBarHeight(this);

        imgCorrect = this.getResources().getDrawable(R.drawable.ic_done);
        imgWrong = this.getResources().getDrawable(R.drawable.ic_cancel);
    }

    /**
     * Walks two parents up from the custom view installed by setActionBarTitle, so it needs a
     * support action bar and an earlier setActionBarTitle call, or it throws a
     * NullPointerException.
     */
    public View getActionBarView() {
        return (View) getSupportActionBar().getCustomView().getParent().getParent();
    }

    /**
     * The controller reports the result through the callback; nothing is returned here.
     */
    public void controlTicket(String ticketType, Interfaces.TicketCallback callback) {
        ticketController.checkTicket(ticketType, callback);

    }

    /**
     * Only ACTIVE and PENDING tickets open a screen; other statuses are ignored. The current
     * activity is finished after launch unless it is MainActivity or one of the two appointment
     * activities, and the appointment activities also count as isDoctor, which turns on
     * Preferences.videoOn. Example: current activity AppointmentActivity with a PENDING ticket
     * gives finish=false, isDoctor=true and ActiveTicketActivity.
     */
    public void presentTicketScreen(TicketViewModel ticketViewModel) {

        if (ticketViewModel.status == TicketStatus.ACTIVE || ticketViewModel.status == TicketStatus.PENDING) {
            boolean finish = !(App.currentActivity instanceof MainActivity) &&
                    !(App.currentActivity instanceof Appointment2Activity) && !(App.currentActivity instanceof AppointmentActivity);
            boolean isPending = ticketViewModel.status == TicketStatus.PENDING;

            boolean isDoctor = (App.currentActivity instanceof Appointment2Activity) || (App.currentActivity instanceof AppointmentActivity);

            if (isDoctor) Preferences.videoOn = true;
            Bundle bundle = new Bundle();
            bundle.putSerializable("ticketViewModel", ticketViewModel);
            bundle.putBoolean("isDoctor", isDoctor);
            Class<?> nextActivity = isPending ? PendingTicketActivity.class : ActiveTicketActivity.class;
            // doktor için pending ekranı yerine aktif ekran açılır.
            if (isDoctor && isPending) nextActivity = ActiveTicketActivity.class;
            // Goes through the bundle overload, so the ticket extras are merged with the current
            // intent's extras, and PendingTicketActivity is started for a result.
            presentActivity(nextActivity, bundle, finish);
        }
    }

    /**
     * Does nothing while a conference is active. The type "10" lookup runs only after the type "1"
     * lookup fails and only while checkAppointment is still true; a failure of that second lookup
     * is ignored.
     */
    protected void checkTickets() {

        if (App.conferenceActive) return;
        controlTicket(TICKET_TYPE_1, new Interfaces.TicketCallback() {
            @Override
            public void onSuccess(TicketViewModel ticketViewModel) {

                presentTicketScreen(ticketViewModel);
            }

            @Override
            public void onFailure(String errorMessage) {

                if (checkAppointment) {
                    controlTicket(TICKET_TYPE_10, new Interfaces.TicketCallback() {
                        @Override
                        public void onSuccess(TicketViewModel ticketViewModel) {
                            // Cleared before presenting, so later calls skip the type "10"
                            // fallback.
                            checkAppointment = false;
                            presentTicketScreen(ticketViewModel);
                        }

                        @Override
                        public void onFailure(String errorMessage) {

                        }
                    });
                }
            }
        });
    }
    /**
     * Returns true only when a logged-in user has contractFlag set, after starting
     * ForceContractActivity without finishing this activity. Returns false when there is no user
     * or the flag is clear.
     */
    public boolean checkForceContract() {

        Log.d("MainActivity", "checkForceContract");
        if (AuthService.user == null) return false;
        if (AuthService.user.flags.contractFlag) {

            presentActivity(ForceContractActivity.class, false);
            return true;
        }

        return false;
    }

    /**
     * Inflates a fresh custom view on each call and replaces the previous one; returns early when
     * the activity has no support action bar. The back arrow calls onBackPressed and is hidden
     * only when App.currentActivity is a SplashActivity.
     */
    public void setActionBarTitle(String title) {

        ActionBar actionBar = getSupportActionBar();

        if (actionBar == null) return;

        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        View customActionBarView = inflater.inflate(
                R.layout.custom_actionbar, null);

        AppCompatImageView backView = customActionBarView.findViewById(R.id.img_back);
        backView.setOnClickListener(v -> onBackPressed());

        if (App.currentActivity instanceof SplashActivity) {
            backView.setVisibility(View.GONE);
        } else {
            backView.setVisibility(View.VISIBLE);
        }

        final TextView textView = customActionBarView.findViewById(R.id.txt_actionbar_title);
        textView.setText(title);
        textView.setTextColor(getResources().getColor(R.color.windows_blue));
        // The font is loaded from assets again on every call.
        Typeface fontRegular = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/poppins_regular.ttf");
        textView.setTypeface(fontRegular);

        // Setting DISPLAY_SHOW_CUSTOM alone turns off the default title and home views, so only
        // the inflated layout shows.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(customActionBarView);
    }

    /**
     * profileFlag takes precedence over registerStatus. Otherwise "5" opens Appointment2Activity,
     * "6" opens AppointmentActivity and "10" opens MainActivity, each finishing this activity; any
     * other value only shows a toast and stays here. Needs AuthService.user to be non-null, and a
     * non-null registerStatus when profileFlag is false, because a switch on a null string throws.
     */
    protected void presentNext(String registerStatus) {

        if (AuthService.user.flags.profileFlag) {
            presentActivity(PersonalInfoActivity.class, true);
        } else {

            switch (registerStatus) {
                case "5":
                    presentActivity(Appointment2Activity.class, true);
                    break;
                case "6":
                    presentActivity(AppointmentActivity.class, true);
                    break;
                case "10":
                    presentActivity(MainActivity.class, true);
                    break;
                default:
                    Global.showToast("Hatalı Giriş");
                    break;
            }
        }
    }


    /**
     * Left empty, so calls to setTitle change nothing shown; titles are set through
     * setActionBarTitle instead.
     */
    public void setTitle(CharSequence title) {
    }

    /**
     * Copies this activity's intent extras into the new intent. When finish is true and the target
     * is MainActivity or AppointmentActivity, CLEAR_TASK with NEW_TASK empties the task so the
     * target becomes its root. Other targets are simply started, and this activity is then
     * finished.
     */
    public void presentActivity(Class activityClass, boolean finish) {

        Intent intent = new Intent(this, activityClass);

        Bundle extras = getIntent().getExtras();
        if (extras != null) intent.putExtras(extras);

        if (finish) {

            if (activityClass == MainActivity.class || activityClass == AppointmentActivity.class) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

            }
        }
        startActivity(intent);

        if (finish) finish();
    }

    /**
     * Entries in bundle overwrite same-key extras from the current intent. When the current intent
     * has no extras, bundle is used as given, and when both are null no extras are added.
     * PendingTicketActivity is started with request code 992 so its result returns to
     * onActivityResult; every other target uses startActivity.
     */
    public void presentActivity(Class activityClass, Bundle bundle, boolean finish) {

        Intent intent = new Intent(this, activityClass);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (bundle != null) extras.putAll(bundle);
            bundle = extras;
        }

        if (bundle != null) intent.putExtras(bundle);

        if (activityClass == PendingTicketActivity.class) {

            startActivityForResult(intent, 992);
        } else {

            startActivity(intent);
        }

        if (finish) finish();
    }

    /**
     * Same extras merge as the overload above, with no finish and no result request.
     */
    public void presentActivity(Class activityClass, Bundle bundle) {

        Intent intent = new Intent(this, activityClass);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (bundle != null) extras.putAll(bundle);
            bundle = extras;
        }

        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Any earlier dialog is dismissed first, so only one dialog is referenced at a time. The
     * dialog cannot be cancelled by the user, so only hideProgress removes it. Exceptions while
     * creating or showing it are logged and swallowed.
     */
    public void createAndShowProgress() {

        hideProgress();

        try {
            progressDialog = new ProgressDialog(this, R.style.Theme_Ytm_ProgressDialog);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            if (progressDialog != null && !progressDialog.isShowing()) progressDialog.show();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * A showing dialog is dismissed; the reference is cleared whether or not it was showing.
     */
    public void hideProgress() {

        // If dismiss throws, the exception is logged and the reference stays set.
        try {

            if (progressDialog == null) return;

            if (progressDialog.isShowing()) {

                progressDialog.dismiss();
            }
            progressDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The home/up button finishes this activity, and the item still goes to super for the returned
     * value.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {

        // Dismissed before super.onDestroy, so the dialog does not outlive this activity's window.
        hideProgress();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other screens, so each return is recorded
        // as another view.
        App.getApp().recordScreenView(screenName);
    }

    public void showErrorBar(String message) {
        showSnackBar(message, false);
    }

    public void showSuccessBar(String message) {
        showSnackBar(message, true);
    }

    /**
     * The bar is attached to the root view and moved to the top as a full-width bar with a 50 dp
     * top margin. The LENGTH_INDEFINITE given to make is replaced by 5000 ms before show, so the
     * bar hides after five seconds. Success uses teal and failure uses the Material default error
     * color, both with white text.
     */
    public void showSnackBar(String message, boolean isSuccess) {
        Snackbar bar = Snackbar.make(findViewById(android.R.id.content).getRootView(), message, Snackbar.LENGTH_INDEFINITE);
        View view = bar.getView();

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(0, Global.dpToPx(50), 0, 0);
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.TOP;
        view.setLayoutParams(params);

        TextView snackbarTextView = view.findViewById(R.id.snackbar_text);
        // Lets long messages wrap instead of being cut to one line.
        snackbarTextView.setSingleLine(false);
        view.setAlpha(1);
        bar.setDuration(5000);

        Typeface fontRegular = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/poppins_regular.ttf");
        snackbarTextView.setTypeface(fontRegular);

        int backgroundColor = isSuccess
                ? R.color.teal
                : R.color.design_default_color_error;

        view.setBackgroundColor(ContextCompat.getColor(App.getContext(), backgroundColor));
        bar.setTextColor(ContextCompat.getColor(App.getContext(), R.color.white));

        bar.show();
    }

    /**
     * The blur runs on the main looper 100 ms later, with radius 25 and sampling 1, and is
     * computed asynchronously and animated onto bg. The try covers only the posting; exceptions
     * thrown inside the delayed lambda are not caught here.
     */
    public void blurBackground(ViewGroup bg) {
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                Blurry.with(this)
                        .radius(25)
                        .async()
                        .animate()
                        .sampling(1)
                        .onto(bg);
            }, 100);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches the whole value against Android's email address pattern; a null value throws.
     */
    protected boolean isValid(String value) {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    /**
     * Only the right-hand drawable is set; the other three positions are cleared.
     */
    protected void setCorrectOrWrong(EditText editText, boolean isValid) {

        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, isValid ? imgCorrect : imgWrong, null);
    }

    protected void setCorrectOrNull(EditText editText, boolean isValid) {

        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, isValid ? imgCorrect : null, null);
    }

    /**
     * Removes all four compound drawables, so the field shows no icon at all.
     */
    protected void setWrong(EditText editText) {
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * The URL is a direct concatenation of mediaServerUrl, directory and file name, so any
     * separator must already be in the stored values. Nothing loads when the user, directory or
     * file name is null. Memory and disk caching are both turned off, so each call fetches the
     * image again.
     */
    public void setProfileImage(ImageView imageView) {

        try {
            User user = AuthService.user;

            if (user != null && user.profileImageDirectory != null && user.profileImage != null) {
                String url = Constants.mediaServerUrl + user.profileImageDirectory + user.profileImage;

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    Glide.with(this)
                            .load(url)
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .fitCenter()
                                    .placeholder(R.drawable.ic_avatar_placeholder)
                                    .error(R.drawable.ic_avatar_placeholder)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .priority(Priority.HIGH)
                                    .skipMemoryCache(true)
                                    .dontAnimate()
                                    .dontTransform()
                            )
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(imageView);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without action for a null view or URL. With usePlaceHolder false, error resource 0
     * means no error drawable and the crossfade lasts 1000 ms instead of 500. Unlike the overload
     * above, no placeholder shows while the image loads.
     */
    public void setProfileImage(ImageView imageView, String url, boolean usePlaceHolder) {

        if (imageView == null || url == null) return;

        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                Glide.with(this)
                        .load(url)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .fitCenter()
                                .error(usePlaceHolder ? R.drawable.ic_avatar_placeholder : 0)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .priority(Priority.HIGH)
                                .skipMemoryCache(true)
                                .dontAnimate()
                                .dontTransform()
                        )
                        .transition(DrawableTransitionOptions.withCrossFade(usePlaceHolder ? 500 : 1000))
                        .into(imageView);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an update-user request with the OS name, Android ID, OS release and the id of the
     * first active time zone; the results are only logged. Needs AuthService.user to be non-null.
     * When the user has no time zones, nothing is sent. When none is active, TimeZoneId stays
     * unset and the request is still sent.
     */
    protected void getUpdateUserRequest() {
        User user = AuthService.user;
        UserService userService = new UserService();
        UpdateUserRequest updateUserRequest = new UpdateUserRequest();

        updateUserRequest.mobileOS = "ANDROID";
        updateUserRequest.mobileDeviceId = Global.androidID();
        updateUserRequest.mobileOsVersion = Build.VERSION.RELEASE;
        if (user.timeZones == null || user.timeZones.isEmpty()) return;

        for (int i = 0; i < user.timeZones.size(); i++) {
            if (user.timeZones.get(i).isActive) {
                updateUserRequest.TimeZoneId = user.timeZones.get(i).timeZoneId;
                break;
            }
        }
        userService.updateUser(updateUserRequest, new Interfaces.ServiceCallback<User>() {
            @Override
            public void onSuccess(User user) {
                Log.i("TAG-updateUser", "onSuccess: " + user);
            }

            @Override
            public void onFailure(String message) {
                Log.i("TAG-updateUser", "onFailure: " + message);
            }
        });

    }
}
