/*
 * Serves as the process-wide application object: it sets up Adjust at startup, tracks the resumed
 * activity through lifecycle callbacks, and exposes static accessors so other code can reach the
 * context and this instance. Session handling clears the stored tokens and restarts the process
 * through ProcessPhoenix, either after a logout request or when an authentication error arrives
 * while a session exists. Analytics methods build Bundles from view models and the signed-in
 * AuthService.user, then pass string parameters to Adjust through createAdjustEvent. Static
 * helpers keep one broadcast receiver for headset and Bluetooth SCO changes and route voice-call
 * audio to the speaker or the headset. Methods that cast currentActivity to RootActivity need a
 * RootActivity to be the last resumed activity.
 */
package com.evtetec.ytm;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.evtetec.ytm.networking.models.auth.LogoutRequest;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.payment.OrderType;
import com.evtetec.ytm.networking.models.purchase.PurchaseModel;
import com.evtetec.ytm.networking.models.purchase.PurchaseRequest;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.networking.services.PurchaseService;
import com.evtetec.ytm.ui.account.ConfirmDialog;
import com.evtetec.ytm.ui.auth.GeneralConfirmDialog;
import com.evtetec.ytm.ui.conference.ConferenceActivity;
import com.evtetec.ytm.ui.doctors.DoctorViewModel;
import com.evtetec.ytm.ui.onboarding.OnBoardingActivity;
import com.evtetec.ytm.ui.personalinfo.PersonalInfoModelController;
import com.evtetec.ytm.ui.purchase.PurchaseHistoryViewModel;
import com.evtetec.ytm.ui.splash.SplashActivity;
import com.evtetec.ytm.ui.store.PackageViewModel;
import com.evtetec.ytm.utils.DateUtil;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.Preferences;
import com.jakewharton.processphoenix.ProcessPhoenix;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Set;

public class App extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Count of activities started but not yet stopped; onActivityStarted raises it and
     * onActivityStopped lowers it, so it reaches 0 when the last visible activity stops.
     */
    private int numStarted = 0;

    /**
     * Set to true when numStarted drops to 0; it starts as true, so the first launch also reads as
     * coming from the background.
     */
    public boolean wasInBackground = true;
    /**
     * Both app and ctx are set in onCreate, so getApp and getContext return null before that runs.
     */
    private static App app;
    private static Context ctx;
    /**
     * Last activity passed to onActivityResumed; logout, confirmLogout, generalDialog and
     * openWhatsApp cast it to RootActivity, and onAuthenticationError checks its type to decide
     * whether to restart.
     */
    public static Activity currentActivity;

    /**
     * Read by onAuthenticationError: when true, conferenceActivity.softExit() is called before the
     * restart, so conferenceActivity must be set whenever this flag is true.
     */
    public static boolean conferenceActive;

    public static ConferenceActivity conferenceActivity;

    public static Activity authActivity;

    /**
     * Adjust device id, filled in onCreate and refreshed by recordScreenView and by the Google ad
     * id callback, so it can be null or empty early in startup.
     */
    public String adjustAdId;
    /**
     * Set only by the Adjust.getGoogleAdId callback, so it stays null until that callback runs.
     */
    public String adjustGoogleAdId;

    /**
     * Instances used by logout, recordPurchaseEvent and retrieveProfile respectively.
     */
    AuthService service = new AuthService();
    PurchaseService purchaseService = new PurchaseService();
    PersonalInfoModelController infoController = new PersonalInfoModelController();

    /**
     * Single receiver for headset and SCO broadcasts; it is non-null exactly while it is
     * registered with the application context.
     */
    static BroadcastReceiver audioDeviceReceiver;

    /**
     * Stores the static references first, so getContext and getApp work for everything later in
     * this method, including Adjust setup and the lifecycle callbacks.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ctx = getApplicationContext();
        app = this;
        // Forces the light theme for the whole app, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Registering here makes this object receive every activity's lifecycle events, which keep
        // currentActivity and numStarted up to date.
        registerActivityLifecycleCallbacks(this);

        // Preferences.isTestEnvironment chooses the Adjust sandbox environment, verbose logging
        // and no event buffering; otherwise Adjust runs in production with buffering on and logs
        // suppressed.
        boolean testEnvironment = Preferences.isTestEnvironment;

        //adiust alanı
        String evnType = testEnvironment ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", evnType);
        config.setEventBufferingEnabled(!testEnvironment);
        config.setLogLevel(testEnvironment ? LogLevel.VERBOSE : LogLevel.SUPRESS);
        Adjust.onCreate(config);


        // Runs after Adjust.onCreate because it reads the Adjust id and adds session partner
        // parameters.
        addAdjustSessionParameters();
    }

    public static Context getContext() {
        return ctx;
    }

    public static App getApp() {

        return app;
    }

    /**
     * Only logs the outcome; any update to the stored profile is left to
     * PersonalInfoModelController.
     */
    public void retrieveProfile() {
        infoController.retrieveProfile(new Interfaces.PersonalInfoCallback() {
            @Override
            public void onSuccess(User user) {
                Log.i("TAG", "onSuccess: " + user);
            }

            @Override
            public void onFailure(String error) {
                Log.i("TAG", "onFailure: " + error);
            }
        });
    }

    /**
     * Empties the tokens rather than removing them; onAuthenticationError treats empty values as
     * no session, so a second error after this call only logs.
     */
    public void clearSession() {
        Preferences.saveString("refreshToken", "");
        Preferences.saveString("token", "");
        AuthService.user = null;
    }

    /**
     * The delay is in seconds and is multiplied by 1000 for postDelayed, so restart(1) waits 1000
     * ms before ProcessPhoenix restarts the process; posting to the main looper lets callers on
     * any thread use it.
     */
    public void restart(long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> ProcessPhoenix.triggerRebirth(ctx), delay * 1000);
    }

    /**
     * Clears the session before the restart, so the new process starts without tokens.
     */
    public void reset() {
        clearSession();
        restart(0);
    }

    public void logout2() {
        logout();
    }

    /**
     * Shows progress on the current RootActivity, then resets whether the server call succeeds or
     * fails, so a network error never leaves the user signed in locally. The callbacks read
     * currentActivity again because another activity may have resumed while the request was in
     * flight.
     */
    private void logout() {
        RootActivity rootActivity = (RootActivity) currentActivity;
        rootActivity.createAndShowProgress();
        service.logout(new LogoutRequest(), new Interfaces.ServiceCallback() {
            @Override
            public void onSuccess(Object response) {
                ((RootActivity) currentActivity).hideProgress();
                reset();
            }

            @Override
            public void onFailure(String error) {
                ((RootActivity) currentActivity).hideProgress();
                reset();
            }
        });
    }

    /**
     * The dialog calls logout only when the user confirms; currentActivity must be a RootActivity
     * or the cast throws ClassCastException.
     */
    public void confirmLogout() {
        RootActivity currentActivity = (RootActivity) App.currentActivity;
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setMessage("Çıkış yapmak üzereniz\nemin misiniz?");
        dialog.setListener(this::logout);
        dialog.show(currentActivity.getFragmentManager(), "");
    }

    /**
     * Confirming this dialog runs openWhatsApp; the same RootActivity cast rule applies.
     */
    public void generalDialog() {
        RootActivity currentActivity = (RootActivity) App.currentActivity;
        GeneralConfirmDialog dialog = new GeneralConfirmDialog();
        dialog.setListener(this::openWhatsApp);
        dialog.show(currentActivity.getFragmentManager(), "");
    }

    /**
     * Limits the view intent to one package so that no browser takes the link; resolveActivity
     * returns null when that app is not installed, which shows the first toast instead of throwing
     * ActivityNotFoundException. Any other exception, including a failed cast, is logged and shown
     * as the second toast.
     */
    private void openWhatsApp() {
        try {
            RootActivity currentActivity = (RootActivity) App.currentActivity;
            PackageManager packageManager = currentActivity.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.whatsapp");
            String url = "https://api.whatsapp.com/send?phone=+900000000000";
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(packageManager) != null) {
                currentActivity.startActivity(intent);
            } else {
                Toast.makeText(getContext(), "Whatsapp kurulu değil", Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            Log.e("ERROR WHATSAPP", e.toString());
            Toast.makeText(getContext(), "Whatsapp bulunamadı", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Acts only when both the token and the refresh token are non-empty, meaning a session
     * existed; clearing them first sends repeated errors from parallel requests to the logging
     * branch instead of scheduling several restarts.
     */
    public void onAuthenticationError() {
        String session = Preferences.getString("token");
        String refreshToken = Preferences.getString("refreshToken");
        if (!TextUtils.isEmpty(session) && !TextUtils.isEmpty(refreshToken)) {
            Log.d("App", "onSessionExpired");

            clearSession();

            Global.showToast("Oturumunuz sonlandırılmıştır, lütfen tekrar giriş yapınız.");

            // On the splash and onboarding screens the session is cleared and the toast shown, but
            // no restart is scheduled; every other screen restarts after one second and closes an
            // active conference first.
            if (App.currentActivity instanceof SplashActivity || App.currentActivity instanceof OnBoardingActivity) {
            } else {
                if (App.conferenceActive) {
                    App.conferenceActivity.softExit();
                }
                restart(1);
            }
        } else {
            Log.d("App", "onAuthenticationError");
        }

    }

    /**
     * Builds one screenView bundle and passes it to logEvent. When AuthService.user is null, every
     * user field gets a fixed not-a-member label; otherwise the values come from the user, with a
     * not-entered label for empty fields, followed by the Adjust ids. An empty or null screenName
     * returns before any work is done.
     */
    public void recordScreenView(String screenName) {

        if (TextUtils.isEmpty(screenName)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("screenName", screenName);

        User user = AuthService.user;

        if (user == null) { /* Start User Params*/
            bundle.putString("userId", "");
            bundle.putString("loginStatus", "False");
            bundle.putString("userType", "Üye Değil");
            bundle.putString("userSegment", "Üye Değil");
            bundle.putString("gender", "Üye Değil");
            bundle.putString("heightWeight", "Üye Değil");
            bundle.putString("score", "Üye Değil");
            bundle.putString("registerDate", "Üye Değil");
            bundle.putString("location", "Üye Değil");
            bundle.putString("blood", "Üye Değil");
            bundle.putString("email", "Üye Değil");
            bundle.putString("phone", "Üye Değil");
            bundle.putString("referenceCode", "Üye Değil");

            bundle.putString("age", "Üye Değil");
            bundle.putString("vki", "Üye Değil");
            /* End User Params */
        } else { /* Start User Params*/
            bundle.putString("userId", user.userId);
            bundle.putString("loginStatus", "True");
            bundle.putString("userType", "Hasta");
            bundle.putString("userSegment", "Hasta");

            // Only the missing-birthday case sets "age"; when a birthday is present, the key is
            // left out of the bundle.
            if (TextUtils.isEmpty(user.birthday)) { /* Start Age Segment */
                bundle.putString("age", "Girilmemiş");
            }
            /* End Age Segment */

            bundle.putString("gender", (TextUtils.isEmpty(user.gender) ? "Girilmemiş" : user.gender));

            // Height and weight are truncated to int before use, so 175.9 becomes 175.
            int height = (int) user.height;
            int weight = (int) user.weight;
            // The vki value is weight divided by the square of height in hundredths: height 180
            // and weight 81 give 81 / (1.8 × 1.8) = 25.0 and a heightWeight of "180-81". When only
            // one value is positive, the other side of heightWeight and vki both get the
            // not-entered label.
            if (height > 0 && weight > 0) {
                double heightMeter = height / 100.0;
                double vki = weight / (heightMeter * heightMeter);
                bundle.putString("heightWeight", String.format("%d-%d", height, weight));
                bundle.putString("vki", Double.toString(vki));

            } else if (height > 0) {
                bundle.putString("heightWeight", String.format("%d-Girilmemiş", height));
                bundle.putString("vki", "Girilmemiş"); /* VKI */
            } else if (weight > 0) {
                bundle.putString("heightWeight", String.format("Girilmemiş-%d", weight));
                bundle.putString("vki", "Girilmemiş"); /* VKI */
            } else {
                bundle.putString("heightWeight", "Girilmemiş");
                bundle.putString("vki", "Girilmemiş"); /* VKI */
            }

            bundle.putString("score", Long.toString(user.score));

            bundle.putString("score", Long.toString(user.score));
            bundle.putString("registerDate", DateUtil.dtoShortDate(DateUtil.getDate(user.createdDate)));

            String isoCode = user.countryISO;
            String country = user.country;
            String city = user.city;
            // Location keeps as many parts as are present, in the order ISO code, country, city; a
            // city without a code or country falls to the not-entered label. The city is recased
            // with one capital first letter, so "aNKARA" becomes "Ankara", and since city is
            // non-empty here, substring(0, 1) cannot fail.
            if (!TextUtils.isEmpty(isoCode) && !TextUtils.isEmpty(country) && !TextUtils.isEmpty(city)) {

                city = city.substring(0, 1).toUpperCase() + city.substring(1).toLowerCase();

                bundle.putString("location", String.format("%s-%s-%s", isoCode, country, city));
            } else if (!TextUtils.isEmpty(isoCode) && !TextUtils.isEmpty(country)) {
                bundle.putString("location", String.format("%s-%s", isoCode, country));
            } else {
                bundle.putString("location", "Girilmemiş");
            }

            bundle.putString("blood", (TextUtils.isEmpty(user.blood) ? "Girilmemiş" : user.blood));

            // Email and phone are sent Base64-encoded from UTF-8; Base64.DEFAULT wraps lines and
            // ends the output with a newline, so the stored string carries a trailing "\n".
            String email = TextUtils.isEmpty(user.email) ? "Girilmemiş" : Base64.encodeToString(user.email.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            bundle.putString("email", email);

            String phone = TextUtils.isEmpty(user.phone) ? "Girilmemiş" : Base64.encodeToString(user.phone.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            bundle.putString("phone", phone);

            bundle.putString("referenceCode", (TextUtils.isEmpty(user.referenceCode) ? "Girilmemiş" : user.referenceCode));

            /* End User Params */
        }
        /* Start ADJUST */
        if (TextUtils.isEmpty(adjustAdId)) {
            // If the Adjust id was not ready in onCreate, it is fetched again here and cached once
            // non-empty; ids that are still empty are left out of the bundle.
            String adid = Adjust.getAdid();
            if (!TextUtils.isEmpty(adid)) {
                adjustAdId = adid;
            }

        }
        if (!TextUtils.isEmpty(adjustAdId)) {
            bundle.putString("adId", adjustAdId);
        }

        if (!TextUtils.isEmpty(adjustGoogleAdId)) {
            bundle.putString("advertisingId", adjustGoogleAdId);
        }
        /* End ADJUST */

        logEvent("screenView", bundle);
    }

    /**
     * Adds the Adjust id as a session partner parameter right away, when it may still be null, and
     * again inside the Google ad id callback together with advertisingId; until that callback
     * runs, adjustGoogleAdId is null and recordScreenView omits it.
     */
    public void addAdjustSessionParameters() {
        adjustAdId = Adjust.getAdid();
        Adjust.addSessionPartnerParameter("adId", adjustAdId);
        Adjust.getGoogleAdId(ctx, googleAdId -> {
            adjustGoogleAdId = googleAdId;

            adjustAdId = Adjust.getAdid();
            Adjust.addSessionPartnerParameter("adId", adjustAdId);
            Adjust.addSessionPartnerParameter("advertisingId", adjustGoogleAdId);
        });
    }

    /**
     * Sends one analytics event with eventValue as an int, then builds a second bundle of
     * string-only values for Adjust, because createAdjustEvent reads every key with getString.
     * productcategory is "Paket*" plus packageGroup, for example "Paket*Gold".
     */
    public void recordPurchaseByPointsEvent(PackageViewModel packageViewModel) {

        Bundle bundle = new Bundle();

        bundle.putString("screenName", "BD Puanlarım");
        bundle.putString("eventCategory", "BD Puanlarımı Kullan");
        bundle.putString("eventAction", packageViewModel.dto.packageName);
        bundle.putString("eventLabel", packageViewModel.dto.description);
        bundle.putInt("eventValue", packageViewModel.dto.buyScore);
        logEvent("GAEvent", bundle);

        bundle = new Bundle();

        bundle.putString("productname", packageViewModel.dto.packageName);
        bundle.putString("productprice", Double.toString(packageViewModel.dto.netPrice));

        bundle.putString("point", Integer.toString(packageViewModel.dto.buyScore));

        bundle.putString("productid", Long.toString(packageViewModel.dto.packageId));
        bundle.putString("productcategory", "Paket*" + packageViewModel.dto.packageGroup);

        trackAdjustEvent("ntyc4i", bundle);
    }

    /* Start Checkout Event Begin */
    private Bundle getCheckoutEventItem(PackageViewModel packageViewModel) {
        // Builds a package item in the analytics item shape: price as a double, category
        // "Paket*<packageGroup>", variant taken from the description, and quantity fixed at 1.
        Bundle result = new Bundle();

        result.putString("item_name", packageViewModel.dto.packageName);
        result.putString("item_id", Long.toString(packageViewModel.dto.packageId));
        result.putDouble("price", packageViewModel.dto.netPrice);

        result.putString("item_category", String.format("%s*%s", "Paket", packageViewModel.dto.packageGroup));
        result.putString("item_variant", packageViewModel.dto.description);

        result.putString("item_list", packageViewModel.dto.packageGroup);
        result.putInt("quantity", 1);

        return result;
    }

    /**
     * For an appointment, the item id is the doctor's userId and the variant joins the name
     * without title to the chosen hour, for example "Name - 14:00".
     */
    private Bundle getCheckoutEventItem(DoctorViewModel doctorViewModel, String availableHour) {
        Bundle result = new Bundle();

        result.putString("item_name", "Randevulu Görüşme");
        result.putString("item_id", doctorViewModel.dto.userId);
        result.putDouble("price", doctorViewModel.dto.netPrice);

        result.putString("item_category", String.format("%s*%s", "Randevulu Görüşme", doctorViewModel.dto.consultantType));
        result.putString("item_variant", doctorViewModel.doctorFullNameWithoutTitle + " - " + availableHour);

        result.putString("item_list", "Randevulu Doktorlar");
        result.putInt("quantity", 1);

        return result;
    }

    /**
     * Purchase items take name, id and price from the fetched purchase record and only the
     * category, variant and list from the package, so the reported price is the one the server
     * recorded.
     */
    private Bundle getPurchaseEventItem(PurchaseHistoryViewModel purchaseHistoryViewModel, PackageViewModel packageViewModel) {
        Bundle result = new Bundle();

        result.putString("item_name", purchaseHistoryViewModel.dto.product);
        result.putString("item_id", purchaseHistoryViewModel.dto.productId);
        result.putDouble("price", purchaseHistoryViewModel.dto.price);

        result.putString("item_category", String.format("%s*%s", purchaseHistoryViewModel.dto.purchaseType, packageViewModel.dto.packageGroup));
        result.putString("item_variant", packageViewModel.dto.description);

        result.putString("item_list", packageViewModel.dto.packageGroup);
        result.putInt("quantity", 1);

        return result;
    }

    /**
     * For appointments, the purchase type becomes the item name and the product text becomes the
     * variant; the category joins purchaseType and consultantType with "*".
     */
    private Bundle getPurchaseEventItem(PurchaseHistoryViewModel purchaseHistoryViewModel, DoctorViewModel doctorViewModel) {
        Bundle result = new Bundle();

        result.putString("item_name", purchaseHistoryViewModel.dto.purchaseType);
        result.putString("item_id", purchaseHistoryViewModel.dto.productId);
        result.putDouble("price", purchaseHistoryViewModel.dto.price);

        result.putString("item_category", String.format("%s*%s", purchaseHistoryViewModel.dto.purchaseType, doctorViewModel.dto.consultantType));
        result.putString("item_variant", purchaseHistoryViewModel.dto.product);

        result.putString("item_list", "Randevulu Doktorlar");
        result.putInt("quantity", 1);

        return result;
    }

    /**
     * Mirrors getPurchaseEventItem but keeps every value a String, since createAdjustEvent reads
     * them with getString.
     */
    private Bundle getAdjustPurchaseParams(PurchaseHistoryViewModel purchaseHistoryViewModel, PackageViewModel packageViewModel) {
        Bundle result = new Bundle();
        result.putString("productname", purchaseHistoryViewModel.dto.product);
        result.putString("productid", purchaseHistoryViewModel.dto.productId);
        result.putString("productprice", Double.toString(purchaseHistoryViewModel.dto.price));
        result.putString("productcategory", String.format("%s*%s", purchaseHistoryViewModel.dto.purchaseType, packageViewModel.dto.packageGroup));
        return result;
    }

    private Bundle getAdjustPurchaseParams(PurchaseHistoryViewModel purchaseHistoryViewModel, DoctorViewModel doctorViewModel) {
        Bundle result = new Bundle();
        result.putString("productname", purchaseHistoryViewModel.dto.purchaseType);
        result.putString("productid", purchaseHistoryViewModel.dto.productId);
        result.putString("productprice", Double.toString(purchaseHistoryViewModel.dto.price));
        result.putString("productcategory", String.format("%s*%s", purchaseHistoryViewModel.dto.purchaseType, doctorViewModel.dto.consultantType));
        return result;
    }

    /**
     * Adjust checkout parameters for an appointment; Double.toString turns the price into text, so
     * 150.0 is sent as "150.0".
     */
    private Bundle getAdjustCheckoutParams(DoctorViewModel doctorViewModel) {
        Bundle result = new Bundle();
        result.putString("productname", "Randevulu Görüşme");
        result.putString("productid", doctorViewModel.dto.userId);
        result.putString("productprice", Double.toString(doctorViewModel.dto.netPrice));
        result.putString("productcategory", String.format("%s*%s", "Randevulu Görüşme", doctorViewModel.dto.consultantType));
        return result;
    }

    private Bundle getAdjustCheckoutParams(PackageViewModel packageViewModel) {
        Bundle result = new Bundle();
        result.putString("productname", packageViewModel.dto.packageName);
        result.putString("productid", Long.toString(packageViewModel.dto.packageId));
        result.putString("productprice", Double.toString(packageViewModel.dto.netPrice));
        result.putString("productcategory", String.format("%s*%s", "Paket", packageViewModel.dto.packageGroup));
        return result;
    }

    /**
     * Any orderType other than PACKAGE takes the doctor path, so doctorViewModel and availableHour
     * must be set then and packageViewModel may be null; for PACKAGE the reverse holds. The Adjust
     * event is sent under a fixed token with the string parameters from getAdjustCheckoutParams.
     */
    public void recordAddToCartEvent(OrderType orderType, PackageViewModel packageViewModel, DoctorViewModel doctorViewModel, String availableHour) {
        Bundle item = orderType == OrderType.PACKAGE ? getCheckoutEventItem(packageViewModel) : getCheckoutEventItem(doctorViewModel, availableHour);
        ArrayList<Bundle> items = new ArrayList<>();
        items.add(item);
        Bundle data = new Bundle();
        data.putParcelableArrayList("items", items);
        data.putString("currency", "EUR");
        data.putString("item_list", item.getString("item_list"));
        data.putDouble("eventValue", item.getDouble("price"));
        data.putString("eventCategory", "Enhanced Ecommerce");
        data.putString("eventAction", "Product Add To Cart");
        data.putString("eventLabel", item.getString("item_name"));

        String token = "y37201";
        Bundle adjustData = orderType == OrderType.PACKAGE ? getAdjustCheckoutParams(packageViewModel) : getAdjustCheckoutParams(doctorViewModel);

        trackAdjustEvent(token, adjustData);
    }

    /**
     * Uses the same selection as recordAddToCartEvent; paymentType is stored as checkout_option
     * with checkout_step fixed at 1, and Adjust receives the checkout parameters under its own
     * token.
     */
    public void recordCheckoutEvent(OrderType orderType, PackageViewModel packageViewModel, DoctorViewModel doctorViewModel, String availableHour, String paymentType) {
        Bundle item = orderType == OrderType.PACKAGE ? getCheckoutEventItem(packageViewModel) : getCheckoutEventItem(doctorViewModel, availableHour);

        ArrayList<Bundle> items = new ArrayList<>();
        items.add(item);

        Bundle data = new Bundle();
        data.putParcelableArrayList("items", items);

        data.putString("currency", "EUR");
        data.putInt("checkout_step", 1);
        data.putString("checkout_option", paymentType);

        data.putString("item_list", item.getString("item_list"));

        data.putDouble("eventValue", item.getDouble("price"));
        data.putString("eventCategory", "Enhanced Ecommerce");
        data.putString("eventAction", "Checkout");
        data.putString("eventLabel", item.getString("item_name"));

        String token = "yi9v3l";
        Bundle adjustData = orderType == OrderType.PACKAGE ? getAdjustCheckoutParams(packageViewModel) : getAdjustCheckoutParams(doctorViewModel);

        trackAdjustEvent(token, adjustData);
    }
    /* Start Checkout Event End */


    /* Start Purchase Event Begin */
    public void recordPurchaseEvent(String txnId, OrderType orderType, PackageViewModel packageViewModel, DoctorViewModel doctorViewModel) {
        // Fetches the purchase for txnId asynchronously and reports only the first record
        // returned; a null or empty array, or a failed request, sends nothing.
        purchaseService.getPurchase(new PurchaseRequest(txnId), new Interfaces.ServiceCallback<PurchaseModel[]>() {
            @Override
            public void onSuccess(PurchaseModel[] response) {
                if (response == null || response.length == 0)
                    return;

                PurchaseHistoryViewModel purchaseHistoryViewModel = new PurchaseHistoryViewModel(response[0]);
                Bundle purchaseItem = orderType == OrderType.PACKAGE ? getPurchaseEventItem(purchaseHistoryViewModel, packageViewModel) : getPurchaseEventItem(purchaseHistoryViewModel, doctorViewModel);

                ArrayList<Bundle> items = new ArrayList<>();
                items.add(purchaseItem);

                Bundle data = new Bundle();
                data.putParcelableArrayList("items", items);

                data.putDouble("value", purchaseHistoryViewModel.dto.price);
                data.putDouble("tax", 0);
                data.putString("currency", "EUR");
                data.putString("transaction_id", txnId);

                data.putString("eventCategory", "Enhanced Ecommerce");
                data.putString("eventAction", "Purchase");
                data.putString("eventLabel", txnId);
                data.putDouble("eventValue", purchaseHistoryViewModel.dto.price);

                String token = "rh6etm";
                Bundle adjustData = orderType == OrderType.PACKAGE ? getAdjustPurchaseParams(purchaseHistoryViewModel, packageViewModel) : getAdjustPurchaseParams(purchaseHistoryViewModel, doctorViewModel);
                adjustData.putString("transactionid", txnId);

                // txnId serves both as the Adjust order id and as the transactionid parameter, and
                // the revenue is the server price in EUR.
                AdjustEvent adjustEvent = createAdjustEvent(token, adjustData);
                adjustEvent.setOrderId(txnId);
                adjustEvent.setRevenue(purchaseHistoryViewModel.dto.price, "EUR");

                Adjust.trackEvent(adjustEvent);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * The message goes out unchanged as eventLabel; error events send nothing to Adjust, unlike
     * the success methods below.
     */
    public void recordRegisterErrorEvent(String errorMessage) {
        Bundle eventData = new Bundle();
        eventData.putString("screenName", "Üye Ol");
        eventData.putString("eventCategory", "Membership Actions");
        eventData.putString("eventAction", "Register Error");
        eventData.putString("eventLabel", errorMessage);
        logEvent("GAEvent", eventData);
    }

    public void recordLoginErrorEvent(String errorMessage) {
        Bundle eventData = new Bundle();
        eventData.putString("screenName", "Giriş Yap");
        eventData.putString("eventCategory", "Membership Actions");
        eventData.putString("eventAction", "Login Error");
        eventData.putString("eventLabel", errorMessage);
        logEvent("GAEvent", eventData);
    }

    /**
     * Also tracks an Adjust event with no extra data, which createAdjustEvent fills with user
     * fields, so AuthService.user must already be set when this is called.
     */
    public void recordLoginSuccessEvent() {
        Bundle eventData = new Bundle();
        eventData.putString("screenName", "Giriş Yap");
        eventData.putString("eventCategory", "Membership Actions");
        eventData.putString("eventAction", "Login Success");
        eventData.putString("eventLabel", "Hasta");
        logEvent("GAEvent", eventData);

        String adjustToken = "867pyf";
        trackAdjustEvent(adjustToken);
    }

    public void recordRegisterSuccessEvent() {
        Bundle eventData = new Bundle();
        eventData.putString("screenName", "Üye Ol");
        eventData.putString("eventCategory", "Membership Actions");
        eventData.putString("eventAction", "Register Success");
        eventData.putString("eventLabel", "Hasta");
        logEvent("GAEvent", eventData);

        String adjustToken = "hz2yd5";
        trackAdjustEvent(adjustToken);
    }

    public void logEvent(String eventName, Bundle eventData) {
    }

    /**
     * A null data is replaced by an empty bundle. The method adds user type, userId, platform,
     * gender (when present) and score to the given bundle, changing the caller's bundle, then
     * copies every key into both the callback and the partner parameters. AuthService.user must be
     * non-null, and values are read with getString, so entries that are not strings come through
     * as null.
     */
    public AdjustEvent createAdjustEvent(String token, Bundle data) {
        AdjustEvent adjustEvent = new AdjustEvent(token);

        if (data == null) {
            data = new Bundle();
        }
        data.putString("userType", "Hasta");
        data.putString("userId", AuthService.user.userId);
        data.putString("platform", "Android");
        if (!TextUtils.isEmpty(AuthService.user.gender)) {
            data.putString("gender", AuthService.user.gender);
        }
        data.putString("score", Long.toString(AuthService.user.score));

        Set<String> keySet = data.keySet();
        for (String key : keySet) {
            adjustEvent.addCallbackParameter(key, data.getString(key));
            adjustEvent.addPartnerParameter(key, data.getString(key));
        }

        return adjustEvent;
    }

    /**
     * Builds and sends the event in one step; the single-argument overload passes null, which
     * createAdjustEvent turns into a bundle of user fields only.
     */
    public void trackAdjustEvent(String token, Bundle data) {
        Adjust.trackEvent(createAdjustEvent(token, data));
    }

    public void trackAdjustEvent(String token) {
        trackAdjustEvent(token, null);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    /**
     * Keeps currentActivity pointing at the foreground activity and lets Adjust track session
     * time; onActivityPaused is the matching call.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        numStarted++;
    }

    /**
     * The platform pairs each stop with an earlier start, so the count stays at 0 or above, and
     * the app counts as backgrounded when the last started activity stops.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        numStarted--;
        if (numStarted == 0) {
            wasInBackground = true;
        }
    }

    /**
     * Unregisters any earlier receiver first, so repeated calls leave exactly one registered
     * receiver; the handler posts to the main looper before changing audio routing.
     */
    public static void registerForHeadsetPlugAction() {
        unregisterForHeadsetPlugAction();

        if (audioDeviceReceiver == null) {
            audioDeviceReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction()) || AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(intent.getAction())) {

                        new Handler(Looper.getMainLooper()).post(() -> defaultToSpeakerOrHeadset());
                    }
                }
            };

            IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
            filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
            App.getContext().registerReceiver(audioDeviceReceiver, filter);
        }
    }

    /**
     * Does nothing when no receiver is registered; clearing the field lets
     * registerForHeadsetPlugAction create a fresh one.
     */
    public static void unregisterForHeadsetPlugAction() {
        if (audioDeviceReceiver != null) {
            App.getContext().unregisterReceiver(audioDeviceReceiver);
            audioDeviceReceiver = null;
        }
    }

    /**
     * Takes voice-call audio focus and switches to communication mode, then sets the speakerphone
     * from isHeadsetOn: on when no headset output is found, off when one is.
     */
    public static void defaultToSpeakerOrHeadset() {
        AudioManager audioManager = (AudioManager) App.getContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

        audioManager.setSpeakerphoneOn(true);
        audioManager.setSpeakerphoneOn(isHeadsetOn(audioManager));
    }


    /**
     * Returns false when any wired headphones, wired headset, Bluetooth A2DP or SCO output is
     * present, and true otherwise; a null manager gives false and an exception gives true. Below
     * API 23 (M), where getDevices is not available, the AudioManager state checks are used
     * instead.
     */
    private static boolean isHeadsetOn(AudioManager manager) {
        if (manager == null) {
            return false;
        }

        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return !(manager.isWiredHeadsetOn() || manager.isBluetoothScoOn() || manager.isBluetoothA2dpOn());
            }

            AudioDeviceInfo[] audioDevices = manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);

            for (AudioDeviceInfo deviceInfo : audioDevices) {
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    return false;
                }
            }
        } catch (Exception e) {
            return true;
        }

        return true;
    }
}
