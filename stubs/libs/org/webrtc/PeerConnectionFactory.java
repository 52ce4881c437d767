// Stand-in for org.webrtc.PeerConnectionFactory (WebRTC for Android ships only with native code).
package org.webrtc;

public class PeerConnectionFactory {

    public PeerConnection createPeerConnection(PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public MediaStreamTrack createAudioTrack(String id) {
        return new MediaStreamTrack(id, "audio");
    }

    public MediaStreamTrack createVideoTrack(String id) {
        return new MediaStreamTrack(id, "video");
    }
}
