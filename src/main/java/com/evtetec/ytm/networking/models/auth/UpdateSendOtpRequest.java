/*
 * POST request that submits the phone-change OTP. otp starts null and otpid starts at 0 until the
 * caller sets them.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class UpdateSendOtpRequest extends ServiceRequest {
    public UpdateSendOtpRequest() {
        relativeUrl = "User/UserPhone/OTP";
        method = HttpMethod.POST;
    }
    
    public String otp;
    public long otpid = 0;
}
