/*
 * Sits between the auth screens and AuthService. Each method fills a request object from its
 * arguments, calls the matching service method and passes the outcome to the caller's callback
 * unchanged. The three OTP-creation methods (phone update, login, register) return a
 * CreateOtpResponse and forward both failure forms, including the status code. The three
 * OTP-verification methods and email login forward only the message-only failure. The only state
 * is one AuthService instance, so calls do not depend on each other's order.
 */
package com.evtetec.ytm.ui.auth;

import com.evtetec.ytm.networking.models.auth.CreateOtpResponse;
import com.evtetec.ytm.networking.models.auth.LoginCreateOtpRequest;
import com.evtetec.ytm.networking.models.auth.LoginRequest;
import com.evtetec.ytm.networking.models.auth.LoginResponse;
import com.evtetec.ytm.networking.models.auth.LoginSendOtpRequest;
import com.evtetec.ytm.networking.models.auth.RegisterCreateOtpRequest;
import com.evtetec.ytm.networking.models.auth.RegisterSendOtpRequest;
import com.evtetec.ytm.networking.models.auth.UpdatePhoneCreateOtpRequest;
import com.evtetec.ytm.networking.models.auth.UpdateSendOtpRequest;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.utils.Interfaces;

public class AuthModelController {
    /**
     * One service per controller, shared by every method.
     */
    AuthService service = new AuthService();

    public void createOtpUpdate(String ctryISO, String phone, Interfaces.CreateOtpCallback callback) {
        UpdatePhoneCreateOtpRequest request = new UpdatePhoneCreateOtpRequest();
        request.countryISO = ctryISO;
        request.phone = phone;
        // Only the phone-update request sets channelId, fixed at 1. The login and register
        // requests leave it unset.
        request.channelId = 1;
        service.createOtpUpdatePhone(request, new Interfaces.ServiceCallback<CreateOtpResponse>() {

            @Override
            public void onSuccess(CreateOtpResponse result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }

            // Keeps the status code so the caller's callback can act on it as well as on the
            // message.
            @Override
            public void onFailure(String error, int statusCode) {
                callback.onFailure(error, statusCode);
            }
        });

    }

    /**
     * Same flow as createOtpUpdate, using a login request built from the country ISO code and
     * phone number.
     */
    public void createOtpLogin(String countryISO, String phone, Interfaces.CreateOtpCallback callback) {
        LoginCreateOtpRequest request = new LoginCreateOtpRequest();
        request.countryISO = countryISO;
        request.phone = phone;
        service.createOtpLogin(request, new Interfaces.ServiceCallback<CreateOtpResponse>() {

            @Override
            public void onSuccess(CreateOtpResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onFailure(String message, int statusCode) {
                callback.onFailure(message, statusCode);
            }
        });

    }

    /**
     * Same flow again with a register request, and both failure variants are forwarded.
     */
    public void createOtpRegister(String countryISO, String phone, Interfaces.CreateOtpCallback callback) {
        RegisterCreateOtpRequest request = new RegisterCreateOtpRequest();
        request.countryISO = countryISO;
        request.phone = phone;
        service.createOtpRegister(request, new Interfaces.ServiceCallback<CreateOtpResponse>() {

            @Override
            public void onSuccess(CreateOtpResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onFailure(String message, int statusCode) {
                callback.onFailure(message, statusCode);
            }

        });
    }

    /**
     * Sends the OTP id and the code the user entered. On success the caller gets a LoginResponse.
     */
    public void sendOtpRegister(long otpId, String otp, Interfaces.LoginCallback callback) {
        RegisterSendOtpRequest request = new RegisterSendOtpRequest();
        request.otpid = otpId;
        request.otp = otp;
        service.sendOtpRegister(request, new Interfaces.ServiceCallback<LoginResponse>() {

            @Override
            public void onSuccess(LoginResponse response) {
                callback.onSuccess(response);
            }

            // Only the message-only failure is overridden and forwarded here; the status-code
            // variant is not overridden in this callback.
            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });

    }

    /**
     * Verification for a phone update. Unlike the other send methods, the result is a User, which
     * is handed to a PersonalInfoCallback.
     */
    public void sendOtpUpdate(long otpId, String otp, Interfaces.PersonalInfoCallback callback) {
        UpdateSendOtpRequest request = new UpdateSendOtpRequest();
        request.otpid = otpId;
        request.otp = otp;
        service.sendOtpUpdate(request, new Interfaces.ServiceCallback<User>() {

            @Override
            public void onSuccess(User result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });

    }

    /**
     * Login counterpart of sendOtpRegister, with the same request fields and the same callback
     * forwarding.
     */
    public void sendOtpLogin(long otpId, String otp, Interfaces.LoginCallback callback) {
        LoginSendOtpRequest request = new LoginSendOtpRequest();
        request.otpid = otpId;
        request.otp = otp;
        service.sendOtpLogin(request, new Interfaces.ServiceCallback<LoginResponse>() {

            @Override
            public void onSuccess(LoginResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });

    }

    /**
     * Email and password are put into the request exactly as given, with no trimming or checks
     * here.
     */
    public void login(String email, String password, Interfaces.LoginCallback callback) {
        LoginRequest request = new LoginRequest();
        request.email = email;
        request.password = password;
        service.login(request, new Interfaces.ServiceCallback<LoginResponse>() {

            @Override
            public void onSuccess(LoginResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });

    }
}
