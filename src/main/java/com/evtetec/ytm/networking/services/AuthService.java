/*
 * Groups the sign-in, one-time-code, token refresh, logout and account deletion calls. Every
 * method hands its request, a reply class and the callback to processRequest from Service. The
 * code flows come in pairs: a create-OTP call whose reply is a CreateOtpResponse, then a send-OTP
 * call whose reply is a LoginResponse, or a User for the phone update. The callbacks here are raw
 * ServiceCallback types, so the compiler does not check them against the reply class.
 */
package com.evtetec.ytm.networking.services;

import com.evtetec.ytm.networking.models.auth.CreateOtpResponse;
import com.evtetec.ytm.networking.models.auth.LoginCreateOtpRequest;
import com.evtetec.ytm.networking.models.auth.LoginRequest;
import com.evtetec.ytm.networking.models.auth.LoginResponse;
import com.evtetec.ytm.networking.models.auth.LoginSendOtpRequest;
import com.evtetec.ytm.networking.models.auth.LogoutRequest;
import com.evtetec.ytm.networking.models.auth.LogoutResponse;
import com.evtetec.ytm.networking.models.auth.RegisterCreateOtpRequest;
import com.evtetec.ytm.networking.models.auth.RegisterSendOtpRequest;
import com.evtetec.ytm.networking.models.auth.TokenResponse;
import com.evtetec.ytm.networking.models.auth.UpdatePhoneCreateOtpRequest;
import com.evtetec.ytm.networking.models.auth.UpdateSendOtpRequest;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.requests.TokenRequest;
import com.evtetec.ytm.networking.service.Service;
import com.evtetec.ytm.ui.account.DeleteAccountRequest;
import com.evtetec.ytm.utils.Interfaces;

public class AuthService extends Service {
    /**
     * This field is static, so one value is shared by every AuthService instance and by any code
     * that reaches it. No method in this class reads or writes it.
     */
    public static User user;

    /**
     * Token refresh sends a TokenRequest and expects a TokenResponse reply.
     */
    public void refreshTokens(TokenRequest tokenRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(tokenRequest, TokenResponse.class, serviceCallback);
    }

    /**
     * Phone update, login and registration each start by requesting a code, and all three expect a
     * CreateOtpResponse.
     */
    public void createOtpUpdatePhone(UpdatePhoneCreateOtpRequest createOtpRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(createOtpRequest, CreateOtpResponse.class, serviceCallback);
    }

    public void createOtpLogin(LoginCreateOtpRequest loginCreateOtpRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(loginCreateOtpRequest, CreateOtpResponse.class, serviceCallback);
    }

    public void createOtpRegister(RegisterCreateOtpRequest registerCreateOtpRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(registerCreateOtpRequest, CreateOtpResponse.class, serviceCallback);
    }

    public void sendOtpLogin(LoginSendOtpRequest loginSendOtpRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(loginSendOtpRequest, LoginResponse.class, serviceCallback);
    }

    public void sendOtpUpdate(UpdateSendOtpRequest updateSendOtpRequest, final Interfaces.ServiceCallback serviceCallback) {
        // Unlike the other send-OTP calls, this one expects a User as its reply rather than a
        // LoginResponse.
        processRequest(updateSendOtpRequest, User.class, serviceCallback);
    }

    public void sendOtpRegister(RegisterSendOtpRequest registerSendOtpRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(registerSendOtpRequest, LoginResponse.class, serviceCallback);
    }

    public void login(LoginRequest loginRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(loginRequest, LoginResponse.class, serviceCallback);
    }

    public void logout(LogoutRequest logoutRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(logoutRequest, LogoutResponse.class, serviceCallback);
    }

    public void deleteAccount(DeleteAccountRequest deleteAccountRequest, final Interfaces.ServiceCallback serviceCallback) {
        // Account deletion expects the same LogoutResponse reply type as logout.
        processRequest(deleteAccountRequest, LogoutResponse.class, serviceCallback);
    }
}
