/*
 * POST request that asks for a login OTP. phone and countryISO stay null until the caller fills
 * them before sending.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class LoginCreateOtpRequest extends ServiceRequest {
    public String phone;
    public String countryISO;
    
    public LoginCreateOtpRequest() {
        relativeUrl = "User/Login/CreateOTP/1";
        method = HttpMethod.POST;
    }
}
