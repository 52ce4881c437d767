package com.evtetec.ytm;

import com.evtetec.ytm.utils.Constants;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocketListener;
import stubserver.StubServer;

/** The other party of a call (a second seeded user) acting on the stub servers as its own app would. */
class StubPeer {
    private final OkHttpClient client = new OkHttpClient();
    private final String token;

    StubPeer(String phone) {
        JsonObject otp = call("User/Login/CreateOTP/1", "{\"phone\":\"" + phone + "\",\"countryISO\":\"TR\"}").getAsJsonObject();
        token = call("User/Login/OTP/1", "{\"otp\":\"" + StubServer.lastOtp(phone) + "\",\"otpid\":"
                + otp.get("otpid").getAsString() + "}").getAsJsonObject().getAsJsonObject("tokens")
                .get("accessToken").getAsString();
    }

    /** A GET (body null) or a POST of the given JSON body; answers the reply's JSON. */
    JsonElement call(String path, String body) {
        Request.Builder request = new Request.Builder().url(Constants.serverUrlTest + path);
        if (token != null) request.header("Authorization", "Bearer " + token);
        if (body != null) request.post(RequestBody.create(body, MediaType.get("application/json")));
        try (Response response = client.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Joins the ticket's signalling room and sends a call offer, as the doctor's call screen does. */
    void offer(JsonObject ticket) {
        Request request = new Request.Builder().url(Constants.signalServerUrlTest)
                .header("socketKey", ticket.get("socketKey").getAsString())
                .header("ticket", ticket.get("ticket").getAsString()).header("accessToken", token).build();
        client.newWebSocket(request, new WebSocketListener() {
        }).send("{\"type\":\"SessionDescription\",\"payload\":{\"sdp\":\"v=0\\r\\n\",\"type\":\"offer\"}}");
    }
}
