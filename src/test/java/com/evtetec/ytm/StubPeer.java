/*
 * Plays a second user of the stub servers from within a test. It logs in by phone number for an
 * access token, calls REST paths with that token as a bearer header, and opens a WebSocket to the
 * signalling server using the ticket it took. Socket messages are parsed as JSON into received;
 * OkHttp's listener thread appends to it while the test thread reads, which the copy-on-write list
 * allows. take must precede id, connect and send, which read ticket or socket.
 */
package com.evtetec.ytm;

import com.evtetec.ytm.utils.Constants;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** The other side of a call, played by the test on the stub servers: REST with its own token, and a signalling socket. */
class StubPeer extends WebSocketListener {
    final OkHttpClient client = new OkHttpClient();
    final String token;
    final List<JsonObject> received = new CopyOnWriteArrayList<>();
    JsonObject ticket;
    WebSocket socket;

    StubPeer(String phone) {
        // AppHost.login returns the login JSON, and its accessToken is kept for every later call.
        token = AppHost.login(phone).get("accessToken").getAsString();
    }

    JsonElement get(String path) {
        return call(new Request.Builder().url(Constants.serverUrlTest + path));
    }

    JsonElement post(String path, String json) {
        return call(new Request.Builder().url(Constants.serverUrlTest + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))));
    }

    private JsonElement call(Request.Builder request) {
        // The call blocks, and the HTTP status is not checked: the body is parsed as JSON whatever
        // the status.
        try (Response response = client.newCall(request.header("Authorization", "Bearer " + token).build()).execute()) {
            return JsonParser.parseString(response.body().string());
        } catch (IOException e) {
            // IO failures become AssertionError, so the calling test fails without declaring
            // checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** The pool doctor takes the oldest waiting ticket and opens its socket. */
    void take() {
        ticket = get("VCalls/CallTicket/1").getAsJsonObject();
        connect();
    }

    String id() {
        return ticket.get("ticket").getAsString();
    }

    void connect() {
        // The upgrade request carries the ticket's socketKey and ticket and the access token as
        // headers; this peer is its own listener.
        socket = client.newWebSocket(new Request.Builder().url(Constants.signalServerUrlTest)
                .header("socketKey", ticket.get("socketKey").getAsString())
                .header("ticket", ticket.get("ticket").getAsString())
                .header("accessToken", token).build(), this);
    }

    void send(String sdpType) {
        // Sends a session description with a bare version-line SDP; sdpType goes into
        // payload.type, the field got matches on.
        socket.send("{\"type\":\"SessionDescription\",\"payload\":{\"sdp\":\"v=0\\r\\n\",\"type\":\"" + sdpType + "\"}}");
    }

    boolean got(String sdpType) {
        // Returns true if any received message has payload.type equal to sdpType; messages lacking
        // either field are skipped.
        return received.stream().anyMatch(m -> m.has("payload") && m.getAsJsonObject("payload").has("type")
                && sdpType.equals(m.getAsJsonObject("payload").get("type").getAsString()));
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        received.add(JsonParser.parseString(text).getAsJsonObject());
    }
}
