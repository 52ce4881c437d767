/*
 * Startup screen that waits briefly, loads remote settings and then decides where to go. If the
 * server's Android version is newer it shows an update dialog; otherwise it routes by the stored
 * tokens to onboarding or the next screen. Control runs onCreate, retrieveSettings, forceUpdate,
 * checkTokens and then a token refresh, each step started from the previous one's callback.
 * forceUpdate relies on SettingsService.settings, which the controller fills before it reports
 * success.
 */
package com.evtetec.ytm.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.networking.models.settings.SettingsResponse;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.networking.services.SettingsService;
import com.evtetec.ytm.ui.auth.Appointment2Activity;
import com.evtetec.ytm.ui.auth.InfoMessageDialog;
import com.evtetec.ytm.ui.auth.RegisterActivity;
import com.evtetec.ytm.ui.onboarding.OnBoardingActivity;
import com.evtetec.ytm.ui.personalinfo.PersonalInfoActivity;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.Preferences;
import com.evtetec.ytm.utils.ScreenNames;

public class SplashActivity extends RootActivity {
    SplashModelController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenName = ScreenNames.SPLASH;

        setContentView(R.layout.activity_splash);

        controller = new SplashModelController();

        // Short delay before loading settings
        new Handler(Looper.myLooper()).postDelayed(this::retrieveSettings, 1500);
    }

    protected void retrieveSettings() {
        controller.retrieveSettings(new Interfaces.SettingsCallback() {
            @Override
            public void onSuccess(SettingsResponse settings) {
                forceUpdate();
            }

            @Override
            public void onFailure(String message) {
                // The alert's confirm button calls retrieveSettings again, so the user can retry
                // any number of times. The denial handler does nothing and leaves the splash open.
                Global.showAlert(SplashActivity.this, "Uyarı", message, "Yeniden Dene", "",
                        0, new Interfaces.AlertCallback() {
                            @Override
                            public void confirmationClicked() {
                                retrieveSettings();
                            }

                            @Override
                            public void denialClicked() {

                            }
                        });
            }
        });
    }

    /**
     * Only the major and minor parts of each version are compared, as numbers. For example,
     * server "2.1.0" gives 2.1 and app "2.0.5" gives 2.0, so 2.1 > 2.0 shows the dialog.
     * "1.9.9" and "1.9.0" both give 1.9, so no update is shown.
     */
    private void forceUpdate() {
        try {
            String serverVersion = SettingsService.settings.androidVersion;
            String appVersion = Global.appVersion();

            if (serverVersion != null && appVersion != null) {
                // A version whose major or minor part does not start with a digit throws here.
                // The catch logs it and goes on to checkTokens.
                if (compareVersions(serverVersion, appVersion) > 0) {
                    {
                        InfoMessageDialog dialog = new InfoMessageDialog();
                        dialog.setTitleText("Uyarı");
                        dialog.setButtonText("Güncelle");
                        // The dialog cannot be dismissed. Its button opens the store page and
                        // finishes this activity, so checkTokens is never reached on this path.
                        dialog.setCancelable(false);
                        dialog.setMessage(getString(R.string.force_update_message));
                        dialog.setListener(() -> {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evtetec.ytm")));
                            finish();
                        });
                        dialog.show(getFragmentManager(), "");
                    }
                } else {
                    checkTokens();
                }
            } else {
                checkTokens();
            }
        } catch (Exception e) {
            e.printStackTrace();
            checkTokens();
        }
    }

    /**
     * Compares the first two dot-separated parts as numbers and returns negative, zero or positive
     * like Integer.compare. Each part is trimmed and cut at its first non-digit, so "3-rc" counts
     * as 3, and a missing part counts as 0, so "2" equals "2.0". For example, "2.10" against "2.9"
     * compares 10 with 9 and returns a positive value, unlike a string comparison. A part that
     * becomes empty makes parseInt throw NumberFormatException.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < 2; i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim().replaceAll("\\D.*", "")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim().replaceAll("\\D.*", "")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    protected void checkTokens() {
        // A refresh is tried only when both stored tokens are non-empty; if either is missing or
        // empty, the user goes to onboarding.
        String token = Preferences.getString("token");
        String refreshToken = Preferences.getString("refreshToken");

        if ((refreshToken == null || refreshToken.isEmpty()) || (token == null || token.isEmpty())) {
            presentOnboarding();
        } else {
            controller.refreshToken(new Interfaces.TokenCallback() {
                @Override
                public void onSuccess() {
                    // On success the next screen is chosen from the user type in the static
                    // AuthService.user; a failed refresh falls back to onboarding.
                    presentNext(AuthService.user.userTypeId);
                }

                @Override
                public void onFailure() {
                    presentOnboarding();
                }
            });
        }
    }

    protected void presentPersonalInfo() {
        super.presentActivity(PersonalInfoActivity.class,true);
    }

    protected void presentOnboarding() {
        super.presentActivity(OnBoardingActivity.class,true);
    }

    protected void presentRegister() {
        super.presentActivity(RegisterActivity.class,true);
    }

    protected void presentMain() {
        super.presentActivity(Appointment2Activity.class,true);
    }
}
