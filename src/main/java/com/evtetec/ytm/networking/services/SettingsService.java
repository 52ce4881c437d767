/*
 * Fetches the app settings as a SettingsResponse through processRequest from Service.
 */
package com.evtetec.ytm.networking.services;

import com.evtetec.ytm.networking.models.settings.SettingsResponse;
import com.evtetec.ytm.networking.requests.SettingsRequest;
import com.evtetec.ytm.networking.service.Service;
import com.evtetec.ytm.utils.Interfaces;

public class SettingsService extends Service {
    /**
     * This field is static, so one settings value is shared across all instances. Nothing in this
     * class assigns it.
     */
    public static SettingsResponse settings;

    public void retrieveSettings(SettingsRequest settingsRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(settingsRequest, SettingsResponse.class, serviceCallback);
    }
}
