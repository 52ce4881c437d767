/*
 * Sits between SplashActivity and the network services. It creates one AuthService and one
 * SettingsService, adapts their callbacks to the splash screen's simpler callback types and logs
 * each outcome. The settings response is also stored in the static SettingsService.settings for
 * later readers.
 */
package com.evtetec.ytm.ui.splash;

import android.util.Log;

import com.evtetec.ytm.networking.models.auth.TokenResponse;
import com.evtetec.ytm.networking.models.settings.SettingsResponse;
import com.evtetec.ytm.networking.requests.SettingsRequest;
import com.evtetec.ytm.networking.requests.TokenRequest;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.networking.services.SettingsService;
import com.evtetec.ytm.utils.Interfaces;

public class SplashModelController {
    AuthService authService;
    SettingsService settingsService;

    public SplashModelController() {
        authService = new AuthService();
        settingsService = new SettingsService();
    }

    public void retrieveSettings(Interfaces.SettingsCallback callback) {
        settingsService.retrieveSettings(new SettingsRequest(), new Interfaces.ServiceCallback<SettingsResponse>() {
            @Override
            public void onSuccess(SettingsResponse response) {
                Log.d("SettingsResponse", response.toString());
                // The settings are stored before the callback runs, because the caller's success
                // handler reads them straight away in forceUpdate.
                SettingsService.settings = response; // Save retrieved settings in shared place
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                Log.d("SettingsFailure", message);
                callback.onFailure(message);
            }
        });
    }


    public void refreshToken(Interfaces.TokenCallback callback) {
        authService.refreshTokens(new TokenRequest(), new Interfaces.ServiceCallback<TokenResponse>() {
            @Override
            public void onSuccess(TokenResponse response) {
                Log.d("TokenResponse", "Token refreshed");
                // The token response itself is not passed on; the caller only learns that the
                // refresh succeeded.
                callback.onSuccess();
            }

            @Override
            public void onFailure(final String message) {
                Log.d("TokenFailure", message);
                // The failure message is logged but left out of the callback, so the caller cannot
                // show it and only falls back to onboarding.
                callback.onFailure();
            }
        });
    }
}
