/*
 * POST request that asks for a registration OTP. The caller fills phone and countryISO before
 * sending, the same as for the login variant.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class RegisterCreateOtpRequest extends ServiceRequest {
    public RegisterCreateOtpRequest() {
        relativeUrl = "User/Register/CreateOTP/1";
        method = HttpMethod.POST;
    }
    
    public String phone;
    public String countryISO;
}
