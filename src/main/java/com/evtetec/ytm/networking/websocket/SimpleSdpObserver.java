package com.evtetec.ytm.networking.websocket;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Default implementation of the SdpObserver interface that doesn't do
 * anything in every event.
 */
class SimpleSdpObserver implements SdpObserver {
    /**
     * Subclasses override only the callbacks they need; every callback here ignores its event.
     */
    @Override
    public void onCreateSuccess(SessionDescription description) {

    }

    @Override
    public void onSetSuccess() {

    }

    @Override
    public void onCreateFailure(String error) {

    }

    @Override
    public void onSetFailure(String error) {

    }
}
