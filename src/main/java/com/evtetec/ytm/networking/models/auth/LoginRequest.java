/*
 * POST request for email and password login. Both public fields are null until the caller sets
 * them.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class LoginRequest extends ServiceRequest {
    
    public LoginRequest() {
        relativeUrl = "User/Login/Email/1";
        method = HttpMethod.POST;
    }
    
    public String email, password;
}
