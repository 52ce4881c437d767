/*
 * POST request that submits a registration OTP. Unlike the login variant, it also sends a device
 * ID, filled when the object is built.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;
import com.evtetec.ytm.utils.Global;

public class RegisterSendOtpRequest extends ServiceRequest {
    public RegisterSendOtpRequest() {
        relativeUrl = "User/Register/OTP/1";
        method = HttpMethod.POST;
        // Global.androidID() is read once at construction, so this request object keeps that value
        // even if it is sent later.
        mobileDeviceId = Global.androidID();
    }
    
    public String otp;
    public long otpid = 0;
    
    public String mobileDeviceId;
}
