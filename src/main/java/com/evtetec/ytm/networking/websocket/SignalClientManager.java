package com.evtetec.ytm.networking.websocket;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.evtetec.ytm.App;
import com.evtetec.ytm.networking.services.TicketService;
import com.evtetec.ytm.ui.callscreens.ActiveTicketActivity;
import com.evtetec.ytm.ui.callscreens.PendingTicketActivity;
import com.evtetec.ytm.ui.callscreens.TicketModelController;
import com.evtetec.ytm.ui.conference.ConferenceActivity;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.Preferences;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

/**
 * This class represents web socket connection to the signaling server.
 *
 * The socket is used to exchange session descriptions and ICE candidates
 * for the peer-to-peer connection.
 *
 * Registered listeners receive the remote SDP and candidates coming
 * through the signaling server.
 */
public class SignalClientManager extends WebSocketListener {
    /**
     * One shared instance, created when the class loads; the private constructor blocks any other.
     */
    private static SignalClientManager instance = new SignalClientManager();
    public static SignalClientManager getInstance() {
        return instance;
    }
    /**
     * Read once when this class loads, so later changes to Preferences.signalServerUrl are not
     * picked up.
     */
    private static final String SIGNALING_SERVER_URL = Preferences.signalServerUrl;
    private static final int NORMAL_CLOSURE_STATUS = 1000;
    private WebSocket socket;
    boolean connected = false;
    boolean connecting = false;
    private List<Interfaces.SignalClientListener> listeners = new ArrayList<>();
    private OkHttpClient okHttpClient;
    TicketService ticketService = new TicketService();
    TicketModelController ticketModelController = new TicketModelController();
    /**
     * Cleared by disconnect and by protocol close codes so onClosed and onFailure do not
     * reconnect; createSocket sets it again.
     */
    private boolean retry = true;

    private SignalClientManager() {
        // OkHttp pings every 10 seconds, so a dead connection is reported through onFailure.
        okHttpClient = new OkHttpClient.Builder()
                .pingInterval(10, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Registric callback listener, that will receive events from this class.
     *
     * @param listener listener that will receive SDP and candidates.
     */
    public void addListener(Interfaces.SignalClientListener listener) {
        listeners.add(listener);
    }

    /**
     * Unregistric callback listener, that must receive events from this class.
     *
     * @param listener listener that will receive events from this class.
     */
    public void removeListener(Interfaces.SignalClientListener listener) {
        listeners.remove(listener);
    }

    /**
     * Create web socket connection to the server.
     */
    public void createSocket() {
        // Any exception while building the request is printed and ends the attempt, and socket
        // keeps its previous value.
        try {
            retry = true;
            // TicketService.activeTicket must be set, since its socketKey and ticket go into the
            // headers with the stored token.
            Request request = new Request.Builder()
                    .url(SIGNALING_SERVER_URL)
                    .header("socketKey", TicketService.activeTicket.socketKey)
                    .header("ticket", TicketService.activeTicket.ticket)
                    .header("accessToken", Preferences.getString("token"))
                    .build();
            // Opens asynchronously; this object gets onOpen, onMessage, onClosed and onFailure on
            // OkHttp's threads.
            socket = okHttpClient.newWebSocket(request, this);
        } catch (Exception e) {
            e.printStackTrace();
            connecting = false;
        }

    }

    /**
     * Connects to server.
     */
    public void connect() {
        // Stops overlapping attempts; onOpen, onClosed, onFailure and a failed createSocket clear
        // this flag.
        if (connecting) {
            return;
        }
        connecting = true;
        // An open socket is closed first, and the new one is created 3 seconds later on the main
        // thread rather than at once.
        if (connected) {
            disconnect();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                createSocket();
            }, 3000);
        }
        else
            createSocket();
    }

    /**
     * Disconnects from server.
     */
    public void disconnect() {
        // Set before closing so the onClosed that follows does not reconnect.
        retry = false;
        if (socket != null)
            socket.close(NORMAL_CLOSURE_STATUS, null);
    }

    /**
     * Same as disconnect(), but with a close code chosen by the caller.
     */
    public void disconnect(int code) {
        retry = false;
        if (socket != null)
            socket.close(code, null);
    }

    /**
     * createSocket must have run first, or socket is null.
     */
    public void send(String text) {
        socket.send(text);
    }

    /**
     * Sends session description to the server.
     * @param sdp session description that will be sent to the server and further to peer.
     */
    public void sendSdp(SessionDescription sdp) {
        Log.d("SignalClientManager", "sendingSdp");
        SessionDescriptionWrapper wrapper = SessionDescriptionWrapper.fromSessionDescription(sdp);
        // Produces {"type":"SessionDescription","payload":{"sdp":...,"type":...}}.
        Gson gson = new Gson();
        String message = gson.toJson(wrapper);
        send(message);
    }

    /**
     * Sends candidate to the server.
     * @param candidate candidate that will be sent to the server and further to peer.
     */
    public void sendCandidate(IceCandidate candidate) {
        IceCandidateWrapper wrapper = IceCandidateWrapper.fromIceCandidate(candidate);
        // Produces {"type":"IceCandidate","payload":{"sdp":...,"sdpMid":...,"sdpMLineIndex":...}}.
        Gson gson = new Gson();
        String message = gson.toJson(wrapper);
        send(message);
    }

    private void onProtocolErrorReceived(int code) {
        // 9999 reports the ticket as failed, then closes whichever call screen is showing, whether
        // the report succeeds or fails.
        if (code == 9999) {
            ticketService.ticketFailure(TicketService.activeTicket.ticket, new Interfaces.ServiceCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        if (App.currentActivity instanceof PendingTicketActivity) {
                            ((PendingTicketActivity) App.currentActivity).systemExit();
                        }
                        if (App.currentActivity instanceof ActiveTicketActivity) {
                            ((ActiveTicketActivity) App.currentActivity).systemExit();
                        }
                        if (App.conferenceActive && App.conferenceActivity != null)
                            App.conferenceActivity.systemExit();
                    }

                    @Override
                    public void onFailure(String message) {
                        if (App.currentActivity instanceof PendingTicketActivity) {
                            ((PendingTicketActivity) App.currentActivity).systemExit();
                        }
                        if (App.currentActivity instanceof ActiveTicketActivity) {
                            ((ActiveTicketActivity) App.currentActivity).systemExit();
                        }
                        if (App.conferenceActive && App.conferenceActivity != null)
                            App.conferenceActivity.systemExit();
                    }
            });
        }
        // 9998 only ends an active conference; ticket screens stay open.
        if (code == 9998) {
            if (App.conferenceActive && App.conferenceActivity != null)
                App.conferenceActivity.systemExit();
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        // A close from a socket that has since been replaced is ignored.
        if (webSocket != socket)
            return;
        // Both flags are reset so the next connect() is not ignored.
        connected = false;
        connecting = false;
        Log.d("WebSocketManager", "onClosed: " + code + " " + reason);
        for (Interfaces.SignalClientListener listener : listeners){
            listener.onSignalClientDisconnected();
        }
        // protocol close codes stop reconnecting
        if (code == 9999 || code == 9998) {
            retry = false;
            onProtocolErrorReceived(code);
        }
        // Reconnects at once unless disconnect or a protocol code cleared retry.
        if (retry)
            connect();
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        Log.d("WebSocketManager", "onFailure");
        if (webSocket != socket)
            return;
        connected = false;
        connecting = false;
        for (Interfaces.SignalClientListener listener : listeners){
            listener.onSignalClientDisconnected();
        }
        // OkHttp refuses close codes past 4999 as a protocol error, so the server's 9999 and 9998
        // arrive here, named only at the end of the message; they stop reconnecting as in onClosed.
        String message = String.valueOf(t.getMessage());
        if (t instanceof ProtocolException && (message.endsWith(" 9999") || message.endsWith(" 9998"))) {
            retry = false;
            int code = Integer.parseInt(message.substring(message.length() - 4));
            new Handler(Looper.getMainLooper()).post(() -> onProtocolErrorReceived(code));
        }
        // After a failure, the retry waits on the main thread instead of reconnecting right away.
        if (retry)
            connectDelayed(2000);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
    }

    void connectDelayed(long timeout) {
        // Schedules connect() on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            connect();
        }, timeout);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        // Set only after a remote SDP reaches the listeners; the finally block then opens the
        // conference screen.
        boolean trySessionDescription = false;
        try {
            JSONObject jsonObject = new JSONObject(text);
            // A message without a string "type" throws, and the catch below only logs it.
            String type = jsonObject.getString("type");
            Gson gson = new Gson();
            // trying to parse session description
            if (type.equals("SessionDescription")) {
                SessionDescriptionWrapper sdp = gson.fromJson(text, SessionDescriptionWrapper.class);
                for (Interfaces.SignalClientListener listener : listeners){
                    listener.onRemoteSdpReceived(sdp.getSdp());
                }
                trySessionDescription = true;
            }
            if (type.equals("IceCandidate")) {
                IceCandidateWrapper candidate = gson.fromJson(text, IceCandidateWrapper.class);
                for (Interfaces.SignalClientListener listener : listeners){
                    listener.onCandidateReceived(candidate.getCandidate());
                }
            }
            else {
                // other messages may carry a close code from the server
                if (jsonObject.getInt("closeCode") != 0) {
                    // Closes with retry off so onClosed does not reconnect, then handles the code
                    // as a protocol close, on the main thread since it closes screens.
                    disconnect();
                    int closeCode = jsonObject.getInt("closeCode");
                    new Handler(Looper.getMainLooper()).post(() -> onProtocolErrorReceived(closeCode));
                }
            }
        } catch (Exception ex) {
            Log.d("WebSocketManager", "string message: " + text);
        } finally {
            // Opens the conference only when none is active, and both results of checkTicket lead
            // to the same screen.
            if (trySessionDescription && !App.conferenceActive) {
                ticketModelController.checkTicket(TicketService.activeTicket.ticketTypeId + "", new Interfaces.TicketCallback() {
                    @Override
                    public void onSuccess(TicketViewModel ticket) {
                        presentConference();
                    }
                    @Override
                    public void onFailure(String message) {
                        presentConference();
                    }
                });
            }
        }
    }

    void presentConference() {
        // Starts ConferenceActivity from the current screen and finishes that screen, so back does
        // not return to it.
        Intent intent = new Intent(App.currentActivity, ConferenceActivity.class);
        App.currentActivity.startActivity(intent);
        App.currentActivity.finish();
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        super.onOpen(webSocket, response);
        // Marks the socket open and ends the attempt before listeners are told.
        connected = true;
        connecting = false;
        Log.d("WebSocketManager", "onOpen");
        for (Interfaces.SignalClientListener listener : listeners){
            listener.onSignalClientConnected();
        }
    }
}
