// Stand-in for org.webrtc.SdpObserver (WebRTC for Android ships only with native code).
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription description);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
