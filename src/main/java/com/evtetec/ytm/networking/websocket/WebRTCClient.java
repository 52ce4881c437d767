/*
 * Builds a WebRTC peer connection with one audio and one video track. It exchanges SDP and ICE
 * candidates through the shared SignalClientManager. The constructor registers for signalling,
 * setup() creates the connection once, and close() unregisters and releases it along with both
 * renderers. Posted handlers check peerConnection for null. Events that arrive before setup() or
 * after close() are therefore dropped, except an offer to the patient, which is kept.
 */
package com.evtetec.ytm.networking.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evtetec.ytm.utils.Interfaces;

import org.webrtc.IceCandidate;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceViewRenderer;

/**
 * One side of a call. The doctor makes the offer (again each time its signalling socket opens
 * until the call is connected); the patient answers the offer it receives, also one that came
 * before setup(). SDP and ICE candidates go through SignalClientManager. Signalling and
 * connection events are handled on the main thread, and a state change is delivered there to
 * the webRTCListener that was set when it happened.
 */
public class WebRTCClient implements Interfaces.SignalClientListener {

    /**
     * Public and unguarded; while it is null, connection changes are dropped.
     */
    public Interfaces.WebRTCListener webRTCListener;

    private final SurfaceViewRenderer remoteRenderer;
    private final SurfaceViewRenderer localRenderer;
    private final boolean isDoctor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PeerConnectionFactory factory = new PeerConnectionFactory();
    private PeerConnection peerConnection;
    private MediaStreamTrack audioTrack;
    private MediaStreamTrack videoTrack;
    /**
     * Set only after setLocalDescription succeeds; the doctor resends it when signalling
     * reconnects.
     */
    private SessionDescription localSdp;
    /**
     * Patient side only: the newest offer that arrived before setup(); a later one replaces an
     * earlier one.
     */
    private SessionDescription pendingOffer;
    /**
     * Drives only the local preview's mirroring in this code.
     */
    private boolean frontCamera = true;

    public WebRTCClient(Context context, SurfaceViewRenderer remoteRenderer, SurfaceViewRenderer localRenderer, boolean isDoctor) {
        this.remoteRenderer = remoteRenderer;
        this.localRenderer = localRenderer;
        this.isDoctor = isDoctor;
        // Registered here rather than in setup(), so signalling can arrive before the connection
        // exists; the handlers check for that.
        SignalClientManager.getInstance().addListener(this);
    }

    public void setup(boolean videoOn) {
        // Runs once per client: a second call, even with a different videoOn, changes nothing.
        if (peerConnection != null) {
            return;
        }
        localRenderer.init();
        localRenderer.setMirror(frontCamera);
        remoteRenderer.init();
        audioTrack = factory.createAudioTrack("audio0");
        videoTrack = factory.createVideoTrack("video0");
        // The video track always exists; videoOn only sets whether it starts enabled, which
        // setVideoEnabled can change later.
        videoTrack.setEnabled(videoOn);
        peerConnection = factory.createPeerConnection(new PeerConnection.Observer() {
            @Override
            public void onIceCandidate(IceCandidate candidate) {
                // Each gathered candidate goes out at once, without waiting for the main thread.
                SignalClientManager.getInstance().sendCandidate(candidate);
            }

            @Override
            public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
                Interfaces.WebRTCListener listener = webRTCListener;
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onConnectionChange(newState);
                    }
                });
            }
        });
        peerConnection.addTrack(audioTrack);
        peerConnection.addTrack(videoTrack);
        // Only the doctor offers; the patient waits for an offer from signalling.
        if (isDoctor) {
            peerConnection.createOffer(new SimpleSdpObserver() {
                @Override
                public void onCreateSuccess(SessionDescription offer) {
                    setLocalAndSend(offer);
                }
            });
        } else if (pendingOffer != null) {
            answer(pendingOffer);
            pendingOffer = null;
        }
    }

    /**
     * Does nothing before setup(), since the tracks do not exist yet.
     */
    public void setAudioEnabled(boolean enabled) {
        if (audioTrack != null) {
            audioTrack.setEnabled(enabled);
        }
    }

    public void setVideoEnabled(boolean enabled) {
        if (videoTrack != null) {
            videoTrack.setEnabled(enabled);
        }
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        localRenderer.setMirror(frontCamera);
    }

    /**
     * Unregistering first stops new signalling events; tasks already posted see a null
     * peerConnection and return.
     */
    public void close() {
        SignalClientManager.getInstance().removeListener(this);
        if (peerConnection != null) {
            peerConnection.close();
            peerConnection = null;
        }
        localRenderer.release();
        remoteRenderer.release();
    }

    private void setLocalAndSend(SessionDescription sdp) {
        // Posted so this step runs on the main thread whichever thread called back; a close() in
        // between makes it a no-op.
        mainHandler.post(() -> {
            if (peerConnection == null) {
                return;
            }
            peerConnection.setLocalDescription(new SimpleSdpObserver() {
                @Override
                public void onSetSuccess() {
                    // Stored only once applied, so a resend never carries an SDP that was not set
                    // locally.
                    localSdp = sdp;
                    SignalClientManager.getInstance().sendSdp(sdp);
                }
            }, sdp);
        });
    }

    /**
     * Remote offer, then answer creation, then setLocalAndSend: each step starts only from the
     * previous step's success callback.
     */
    private void answer(SessionDescription offer) {
        peerConnection.setRemoteDescription(new SimpleSdpObserver() {
            @Override
            public void onSetSuccess() {
                mainHandler.post(() -> {
                    if (peerConnection == null) {
                        return;
                    }
                    peerConnection.createAnswer(new SimpleSdpObserver() {
                        @Override
                        public void onCreateSuccess(SessionDescription answer) {
                            setLocalAndSend(answer);
                        }
                    });
                });
            }
        }, offer);
    }

    @Override
    public void onSignalClientConnected() {
        mainHandler.post(() -> {
            // Resends only for a doctor with an applied offer and no completed connection. A
            // socket that reopens while the call is still connecting sends the offer again; one
            // that reopens after CONNECTED sends nothing.
            if (isDoctor && peerConnection != null && localSdp != null
                    && peerConnection.connectionState() != PeerConnection.PeerConnectionState.CONNECTED) {
                SignalClientManager.getInstance().sendSdp(localSdp);
            }
        });
    }

    @Override
    public void onSignalClientDisconnected() {
    }

    @Override
    public void onRemoteSdpReceived(SessionDescription sdp) {
        mainHandler.post(() -> {
            // Each role accepts one SDP type: the doctor takes answers and the patient takes
            // offers; any other type is ignored.
            if (isDoctor) {
                if (sdp.type == SessionDescription.Type.ANSWER && peerConnection != null) {
                    peerConnection.setRemoteDescription(new SimpleSdpObserver(), sdp);
                }
            } else if (sdp.type == SessionDescription.Type.OFFER) {
                if (peerConnection == null) {
                    pendingOffer = sdp;
                } else {
                    answer(sdp);
                }
            }
        });
    }

    @Override
    public void onCandidateReceived(IceCandidate candidate) {
        mainHandler.post(() -> {
            // Candidates that arrive before setup() or after close() are dropped, not buffered.
            if (peerConnection != null) {
                peerConnection.addIceCandidate(candidate);
            }
        });
    }
}
