// Stand-in for the app's WebSocket signalling server: one room per ticket on /signal, relaying the
// WebRTC SessionDescription and IceCandidate messages between the patient and the doctor.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Each participant's last SessionDescription and the IceCandidates sent after it are kept, and
 * sent to the other participant when it (re)connects, since the patient opens its socket again
 * between the waiting screen and the call screen. Runs under the {@link Backend}'s lock.
 */
final class Signalling {
    private final Backend backend;
    private final Map<String, List<Peer>> rooms = new HashMap<>();
    private final Map<String, Map<String, List<String>>> replay = new HashMap<>();

    Signalling(Backend backend) {
        this.backend = backend;
    }

    /** The upgrade of a /signal request, authorised by its accessToken, ticket and socketKey headers. */
    MockResponse upgrade(RecordedRequest request) {
        JsonObject user = backend.userByToken(request.getHeader("accessToken"));
        if (user == null) return Backend.unauthorized();
        JsonObject t = backend.ticket(request.getHeader("ticket"));
        String uid = Backend.s(user, "userId");
        if (t == null || !(uid.equals(Backend.s(t, "patientId")) || uid.equals(Backend.s(t, "consultantId")))
                || !Backend.s(t, "socketKey").equals(request.getHeader("socketKey"))
                || !List.of("PE", "AC").contains(Backend.s(t, "status")))
            return Backend.text(403, "Görüşmeye bağlanılamadı.");
        return new MockResponse().withWebSocketUpgrade(new Peer(Backend.s(t, "ticket"), uid));
    }

    /**
     * Closes the ticket's room; a non-zero code is first sent as {"type":"Control","closeCode":code}. The
     * sockets of the user who ended the ticket ({@code byUserId}, may be null) are left to its app, which
     * leaves the call by itself (to the rating screen).
     */
    void end(String ticket, int closeCode, String byUserId) {
        replay.remove(ticket);
        List<Peer> peers = rooms.remove(ticket);
        if (peers == null) return;
        for (Peer p : peers) {
            if (p.userId.equals(byUserId)) continue;
            if (closeCode != 0) p.socket.send("{\"type\":\"Control\",\"closeCode\":" + closeCode + "}");
            p.socket.close(1000, "ticket closed");
        }
    }

    void endAll() {
        new ArrayList<>(rooms.keySet()).forEach(t -> end(t, 0, null));
        replay.clear();
    }

    private final class Peer extends WebSocketListener {
        final String ticket, userId;
        WebSocket socket;

        Peer(String ticket, String userId) {
            this.ticket = ticket;
            this.userId = userId;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (backend) {
                socket = webSocket;
                rooms.computeIfAbsent(ticket, k -> new ArrayList<>()).add(this);
                replay.getOrDefault(ticket, Map.of()).forEach((sender, messages) -> {
                    if (!sender.equals(userId)) messages.forEach(webSocket::send);
                });
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (backend) {
                if (!rooms.containsKey(ticket)) return;
                String type = null;
                try {
                    type = JsonParser.parseString(text).getAsJsonObject().get("type").getAsString();
                } catch (RuntimeException ignored) {
                    // relayed as it is, but not kept
                }
                Map<String, List<String>> kept = replay.computeIfAbsent(ticket, k -> new HashMap<>());
                if ("SessionDescription".equals(type)) kept.put(userId, new ArrayList<>(List.of(text)));
                else if ("IceCandidate".equals(type)) kept.computeIfAbsent(userId, k -> new ArrayList<>()).add(text);
                for (Peer p : rooms.getOrDefault(ticket, List.of()))
                    if (!p.userId.equals(userId)) p.socket.send(text);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            leave();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            leave();
        }

        private void leave() {
            synchronized (backend) {
                List<Peer> peers = rooms.get(ticket);
                if (peers != null) peers.remove(this);
            }
        }
    }
}
