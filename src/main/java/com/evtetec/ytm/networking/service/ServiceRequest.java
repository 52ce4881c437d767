/*
 * Base for all requests: subclasses set relativeUrl and method, and getUrl appends relativeUrl to
 * the server URL read from Preferences when the object is created.
 */
package com.evtetec.ytm.networking.service;

import com.evtetec.ytm.utils.Preferences;

public class ServiceRequest {
    public int platform = 1;
    public String relativeUrl = "";
    public boolean jsonResponse = true;
    public String serviceUrl = Preferences.serverUrl;
    public HttpMethod method = HttpMethod.GET;

    public String getUrl() {
        return serviceUrl + relativeUrl;
    }
}
