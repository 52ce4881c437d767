package com.evtetec.ytm.networking.websocket;

import org.webrtc.SessionDescription;

/**
 * This class represents part of socket message with serialized SessionDescription object.
 * This part of the message is used by Gson for serialization/deserialization of the message.
 */
public class SessionDescriptionWrapper {
    public String type;
    public SessionDescriptionMessage payload;

    /**
     * Returns message object that is serialized by Gson.
     */
    public static SessionDescriptionWrapper fromSessionDescription(SessionDescription sdp) {
        SessionDescriptionWrapper wrapper = new SessionDescriptionWrapper();
        SessionDescriptionMessage message = new SessionDescriptionMessage();
        // The outer type names the message kind for onMessage, while payload.type holds the SDP
        // type.
        wrapper.type = "SessionDescription";
        message.sdp = sdp.description;
        message.type = sdp.type.canonicalForm();
        wrapper.payload = message;
        return wrapper;
    }

    /**
     * Returns SessionDescription object from the message.
     */
    public SessionDescription getSdp() {
        // Turns the canonical string back into the enum, so payload.type must be a form that
        // fromCanonicalForm accepts.
        return new SessionDescription(SessionDescription.Type.
                fromCanonicalForm(payload.type), payload.sdp);
    }
}
