/*
 * Reply to an OTP creation call carrying the code and its ID. redirectEmailLogin is false unless
 * the reply sets it.
 */
package com.evtetec.ytm.networking.models.auth;

import com.evtetec.ytm.networking.service.ServiceResponse;

public class CreateOtpResponse extends ServiceResponse {
  public String otp;
  public String otpid;
  public boolean redirectEmailLogin;
  
  public CreateOtpResponse() {
    redirectEmailLogin = false;
  }
}
