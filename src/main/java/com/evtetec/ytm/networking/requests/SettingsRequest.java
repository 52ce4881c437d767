/*
 * GET request with the fixed path System/ListSettings and no parameters.
 */
package com.evtetec.ytm.networking.requests;

import com.evtetec.ytm.networking.service.ServiceRequest;

public class SettingsRequest extends ServiceRequest {
    public SettingsRequest() {
        relativeUrl = "System/ListSettings";
    }
}
