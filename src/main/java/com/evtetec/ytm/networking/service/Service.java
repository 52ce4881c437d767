/*
 * Builds and runs HTTP calls for ServiceRequest objects with OkHttp, decodes JSON replies with
 * Gson and hands results to a callback on the main thread. processRequest gets a client from
 * buildClient, which builds one shared client on first use, and a request from buildRequest, which
 * picks a builder by HTTP method; every builder adds the bearer token from Preferences and the
 * device, identifier and app version headers. Before the callback runs, token, login and user
 * replies update the shared AuthService.user and the stored tokens. A 401 reply also calls the
 * app's authentication error handler.
 */
package com.evtetec.ytm.networking.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.networking.models.auth.LoginResponse;
import com.evtetec.ytm.networking.models.auth.TokenResponse;
import com.evtetec.ytm.networking.models.auth.Tokens;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.requests.TokenRequest;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.networking.services.SettingsService;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.Preferences;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class Service {
    /**
     * Shared by every Service instance; buildClient fills it on its first call and returns it on
     * every later one.
     */
    public static OkHttpClient client;

    /**
     * Returns the cached client when one exists; otherwise it builds one with header logging and
     * 60-second connect, write and read timeouts.
     */
    public OkHttpClient buildClient() throws KeyManagementException, NoSuchAlgorithmException, NoSuchProviderException {
        if (client != null) {
            return client;
        }

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // HEADERS logs request and response lines and headers, not the bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // Keep credentials out of the HTTP log
        interceptor.redactHeader("Authorization");
        interceptor.redactHeader("RefreshToken");
        // Assigns and returns in one step, so the next call takes the early return above and
        // reuses the same connection pool.
        return client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Serializes the whole request object with Gson, so the base fields platform, relativeUrl,
     * jsonResponse, serviceUrl and method are sent in the JSON body alongside the subclass fields.
     */
    public Request buildPostRequest(ServiceRequest serviceRequest) {
        String json = new Gson().toJson(serviceRequest);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        String deviceId = Global.androidID();
        Log.d("serviceRequest", "updateProfile deviceId: " + deviceId);
        // The token is read from Preferences when the request is built, so a token saved by
        // checkAndSaveToken applies to every request built after it.
        Request request = new Request.Builder()
                .header("Authorization", "Bearer " + Preferences.getString("token"))
                .header("X-Device-Identifier", deviceId)
                .header("X-Identifier", getIdentifier())
                .header("androidVersion", Global.appVersion())
                .url(serviceRequest.getUrl())
                .post(body)
                .build();
        return request;
    }

    /**
     * Same headers and JSON body as buildPostRequest, but sent with the PUT method.
     */
    public Request buildPutRequest(ServiceRequest serviceRequest) {
        String json = new Gson().toJson(serviceRequest);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        String deviceId = Global.androidID();
        Log.d("serviceRequest", "buildPutRequest deviceId: " + deviceId);

        Request request = new Request.Builder()
                .header("Authorization", "Bearer " + Preferences.getString("token"))
                .header("X-Device-Identifier", deviceId)
                .header("X-Identifier", getIdentifier())
                .header("androidVersion", Global.appVersion())
                .url(serviceRequest.getUrl())
                .put(body)
                .build();

        return request;
    }

    /**
     * A GET sends no body, so only the URL and headers carry data and any extra fields on the
     * request object are not transmitted.
     */
    public Request buildGetRequest(ServiceRequest serviceRequest) {
        String deviceId = Global.androidID();
        Log.d("serviceRequest", "buildGetRequest deviceId: " + deviceId);

        Request.Builder builder = new Request.Builder()
                .header("Authorization", "Bearer " + Preferences.getString("token"))
                .header("X-Device-Identifier", deviceId)
                .header("X-Identifier", getIdentifier())
                .header("androidVersion", Global.appVersion())
                .url(serviceRequest.getUrl());

        //Refresh Token
        if (serviceRequest instanceof TokenRequest) {
            // Only TokenRequest adds the stored refresh token, on top of the bearer header; other
            // GET requests never send it.
            builder.header("RefreshToken", Preferences.getString("refreshToken"));
        }

        return builder.build();
    }

    /**
     * Body-less DELETE carrying the same four headers as the other builders.
     */
    public Request buildDeleteRequest(ServiceRequest serviceRequest) {
        String deviceId = Global.androidID();
        Log.d("serviceRequest", "buildGetRequest deviceId: " + deviceId);

        Request request = new Request.Builder()
                .header("Authorization", "Bearer " + Preferences.getString("token"))
                .header("X-Device-Identifier", deviceId)
                .header("X-Identifier", getIdentifier())
                .header("androidVersion", Global.appVersion())
                .url(serviceRequest.getUrl())
                .delete()
                .build();
        return request;
    }

    /**
     * Picks the builder from serviceRequest.method; a null method makes the switch throw
     * NullPointerException, which the outer catch in processRequest turns into a failure callback.
     */
    public Request buildRequest(ServiceRequest serviceRequest) {
        Request request = null;
        switch (serviceRequest.method) {
            case GET:
                request = buildGetRequest(serviceRequest);
                break;
            case POST:
                request = buildPostRequest(serviceRequest);
                break;
            case DELETE:
                request = buildDeleteRequest(serviceRequest);
                break;
            case PUT:
                request = buildPutRequest(serviceRequest);
                break;
        }

        Log.i("TAG", "buildRequest-url: " + request.url());
        // For GET and DELETE requests the body is null, so this logs null.
        Log.i("TAG", "buildRequest-body: " + request.body());

        return request;
    }

    /**
     * Runs the call asynchronously and posts every outcome of the call to the main thread through
     * handler, while exceptions thrown while building the client or request are reported at once
     * on the caller's thread. Where a failure is reported, both onFailure overloads are called,
     * the second with code 0 when no server code applies.
     */
    public <T> void processRequest(ServiceRequest serviceRequest, final Class<T> tClass, final Interfaces.ServiceCallback<T> callback) {
        Gson gson = new Gson();
        // Bound to the main looper, so results produced on OkHttp's background thread reach the
        // callback on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            buildClient().newCall(buildRequest(serviceRequest)).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Covers connection failures, timeouts and body read errors routed here from
                    // onResponse; each gets the localized internet check message with code 0.
                    handler.post(() -> {
                        callback.onFailure(App.getContext().getString(R.string.check_internet_message));
                        callback.onFailure(App.getContext().getString(R.string.check_internet_message),
                                0);
                    });
                }

                // Saves each token only when it is non-empty, so a reply carrying just one token
                // keeps the other stored value; a null Tokens object changes nothing.
                private void checkAndSaveToken(Tokens token) {
                    if (token == null)
                        return;

                    String accessToken = token.accessToken;
                    String refreshToken = token.refreshToken;
                    if (!TextUtils.isEmpty(accessToken)) {
                        Preferences.saveString("token", accessToken);

                    }
                    if (!TextUtils.isEmpty(refreshToken)) {
                        Preferences.saveString("refreshToken", refreshToken);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final String responseString;
                    try {
                        // The body is read once into a string; a read error goes to onFailure
                        // above rather than on to parsing.
                        responseString = response.body().string();
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    try {
                        // Parsing runs before the success check so that error replies can also
                        // supply message and statusCode; an empty body parses to null, which fails
                        // every instanceof test and so reaches onSuccess as null on a 2xx reply.
                        final T responseObject = gson.fromJson(responseString, tClass);
                        if (response.isSuccessful()) {
                            // Only ServiceResponse types carry an app-level statusCode; any other
                            // type goes straight to onSuccess below.
                            if (responseObject instanceof ServiceResponse) {
                                ServiceResponse serviceResponse = (ServiceResponse) responseObject;
                                // Token and login replies replace the shared user and save the
                                // returned tokens before the callback is posted, so code in
                                // onSuccess already sees the new user and tokens.
                                if (responseObject instanceof TokenResponse) {
                                    TokenResponse tokenResponse = (TokenResponse) responseObject;
                                    AuthService.user = tokenResponse.user;
                                    checkAndSaveToken(tokenResponse.token);
                                }

                                if (responseObject instanceof LoginResponse) {
                                    Log.d("ServiceHandler", "Saving login response");
                                    LoginResponse loginResponse = (LoginResponse) responseObject;
                                    AuthService.user = loginResponse.user;
                                    checkAndSaveToken(loginResponse.tokens);
                                }

                                // Reached only for replies that are also a ServiceResponse; the
                                // shared user is replaced only when both user ids match, so
                                // fetching a different user's record leaves AuthService.user
                                // unchanged.
                                if (responseObject instanceof User) {
                                    User updatedUser = (User) responseObject;

                                    if (updatedUser.userId != null &&
                                            AuthService.user != null &&
                                            AuthService.user.userId.equals(updatedUser.userId)) {
                                        AuthService.user = updatedUser;
                                    }
                                }

                                // A 2xx reply still fails when the body's statusCode is non-zero;
                                // for example HTTP 200 with statusCode 5 calls onFailure(message)
                                // and then onFailure(message, 5).
                                if (serviceResponse.statusCode == 0) {
                                    handler.post(() -> {
                                        callback.onSuccess(responseObject);
                                    });
                                } else {
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            callback.onFailure(serviceResponse.message);
                                            callback.onFailure(serviceResponse.message, serviceResponse.statusCode);
                                        }
                                    });
                                }
                            } else {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onSuccess(responseObject);
                                    }
                                });
                            }
                        } else {
                            // For a non-2xx reply, the body's message and non-zero statusCode win
                            // over the HTTP ones; for example HTTP 500 with body statusCode 0 and
                            // no message reports response.message() with code 500.
                            String errorMessage = null;
                            int statusCode = response.code();

                            if (responseObject instanceof ServiceResponse) {
                                errorMessage = ((ServiceResponse) responseObject).message;
                                if (((ServiceResponse) responseObject).statusCode != 0)
                                    statusCode = ((ServiceResponse) responseObject).statusCode;
                            }

                            if (errorMessage == null)
                                errorMessage = response.message();

                            final String errorMessageTmp = errorMessage;
                            final int statusCodeTmp = statusCode;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFailure(errorMessageTmp);
                                    callback.onFailure(errorMessageTmp, statusCodeTmp);

                                    // Tests the HTTP code rather than statusCodeTmp, so a 401
                                    // reply calls the app's authentication error handler after
                                    // both failure callbacks, even when the body carried another
                                    // code.
                                    if (response.code() == 401) {
                                        App.getApp().onAuthenticationError();
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Any exception thrown while parsing or handling the reply, such as
                        // malformed JSON, lands here; the failure then carries the raw body text
                        // as its message with code 0.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("responseString", "onResponse: " + responseString);
                                // An empty body is reported with the exception message only when
                                // jsonResponse is true; with jsonResponse false no callback is
                                // made at all.
                                if (responseString == null || responseString.isEmpty() == true) {
                                    if (serviceRequest.jsonResponse == true) {
                                        callback.onFailure(e.getLocalizedMessage());
                                        callback.onFailure(e.getLocalizedMessage(), 0);
                                    }
                                } else {
                                    callback.onFailure(responseString);
                                    callback.onFailure(responseString, 0);
                                }

                            }
                        });

                    }
                }
            });
        } catch (Exception e) {
            // Exceptions from buildClient or buildRequest arrive here before any call starts and
            // are reported directly on the calling thread, without going through handler.
            callback.onFailure(e.getLocalizedMessage());
            callback.onFailure(e.getLocalizedMessage(), 0);
        }
    }

    /**
     * Returns an empty string until SettingsService.settings is loaded, so requests built before
     * then send an empty X-Identifier header; afterward it joins the settings identifier, the
     * device id and a fixed suffix and hashes them with Global.getSha256Hash on every call.
     */
    public String getIdentifier() {
        String signature = "";
        if (SettingsService.settings != null) {
            signature = SettingsService.settings.identifier + Global.androidID() + "IDENTIFIER_SALT_PLACEHOLDER";
            signature = Global.getSha256Hash(signature);
        }

        return signature;
    }
}
