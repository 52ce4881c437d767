/*
 * POST request that asks for an OTP to change the phone number. Unlike the login and register
 * variants, it also sends channelId, which starts at 1.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class UpdatePhoneCreateOtpRequest extends ServiceRequest {
    public UpdatePhoneCreateOtpRequest() {
        relativeUrl = "User/UserPhone/CreateOTP";
        method = HttpMethod.POST;
    }
    
    public String phone;
    public int channelId = 1;
    public String countryISO;
}
