// Stand-in for org.webrtc.PeerConnection (WebRTC for Android ships only with native code).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A media-less peer connection: offers and answers are SDP text listing the added tracks, one
 * host candidate is handed to the observer once a local description is set, and the connection
 * reports CONNECTED as soon as both descriptions are set. All callbacks run on the calling thread.
 */
public class PeerConnection {

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    /**
     * The real org.webrtc Observer also declares signalling, ICE-gathering, stream and
     * data-channel callbacks; this stub's observer gets only these two.
     */
    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onConnectionChange(PeerConnectionState newState);
    }

    private static final String HOST_CANDIDATE = "candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host";

    private final Observer observer;
    private final List<MediaStreamTrack> tracks = new ArrayList<>();
    private final long sessionId = new Random().nextLong() & Long.MAX_VALUE;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private PeerConnectionState state = PeerConnectionState.NEW;
    private boolean candidateGathered;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    /**
     * Returns nothing here, while the real addTrack returns an RtpSender for the added track.
     */
    public void addTrack(MediaStreamTrack track) {
        tracks.add(track);
    }

    public void createOffer(SdpObserver sdpObserver) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdpText()));
    }

    public void createAnswer(SdpObserver sdpObserver) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("no remote offer");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdpText()));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        if (state == PeerConnectionState.CLOSED) {
            sdpObserver.onSetFailure("closed");
            return;
        }
        localDescription = description;
        sdpObserver.onSetSuccess();
        if (!candidateGathered) {
            candidateGathered = true;
            observer.onIceCandidate(new IceCandidate("0", 0, HOST_CANDIDATE));
        }
        connectIfReady();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        if (state == PeerConnectionState.CLOSED) {
            sdpObserver.onSetFailure("closed");
            return;
        }
        remoteDescription = description;
        sdpObserver.onSetSuccess();
        connectIfReady();
    }

    /** Accepted once a remote description is set; the candidate itself is not used. */
    public boolean addIceCandidate(IceCandidate candidate) {
        return state != PeerConnectionState.CLOSED && remoteDescription != null;
    }

    public PeerConnectionState connectionState() {
        return state;
    }

    public void close() {
        if (state != PeerConnectionState.CLOSED) {
            changeState(PeerConnectionState.CLOSED);
        }
    }

    private void connectIfReady() {
        if (localDescription != null && remoteDescription != null && state != PeerConnectionState.CONNECTED) {
            changeState(PeerConnectionState.CONNECTED);
        }
    }

    private void changeState(PeerConnectionState newState) {
        state = newState;
        observer.onConnectionChange(newState);
    }

    /**
     * The SDP built here has no ICE credentials, DTLS fingerprint or codec lines, all of which
     * real WebRTC writes into its offers and answers.
     */
    private String sdpText() {
        StringBuilder sdp = new StringBuilder("v=0\r\n")
                .append("o=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\n")
                .append("s=-\r\nt=0 0\r\n");
        for (int i = 0; i < tracks.size(); i++) {
            MediaStreamTrack track = tracks.get(i);
            sdp.append("m=").append(track.kind()).append(" 9 UDP/TLS/RTP/SAVPF 0\r\n")
                    .append("a=mid:").append(i).append("\r\n")
                    .append("a=msid:stream ").append(track.id()).append("\r\n");
        }
        return sdp.toString();
    }
}
