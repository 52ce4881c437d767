/*
 * POST request that submits a login OTP. otp starts null and otpid starts at 0 until the caller
 * sets them.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class LoginSendOtpRequest extends ServiceRequest {
    public String otp;
    public long otpid = 0;
    
    public LoginSendOtpRequest() {
        relativeUrl = "User/Login/OTP/1";
        method = HttpMethod.POST;
    }
}
