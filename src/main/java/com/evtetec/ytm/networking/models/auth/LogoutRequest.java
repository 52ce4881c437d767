/*
 * Logout request that sets GET explicitly and carries no fields of its own.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class LogoutRequest extends ServiceRequest {
    public LogoutRequest() {
        relativeUrl = "User/Logout";
        method = HttpMethod.GET;
    }
}
