package com.evtetec.ytm.networking.websocket;

import org.webrtc.IceCandidate;

//"payload": {
//        "sdpMLineIndex": 0,
//        "sdpMid": "0",
//        "sdp": "candidate:..."
//        },
//        "type": "IceCandidate"
//        }

/**
 * This class represents part of socket message with serialized IceCandidate object.
 * This part of the message is used by Gson for serialization/deserialization of the message.
 */
public class IceCandidateWrapper {
    /**
     * Always "IceCandidate" when built here; onMessage reads this value to choose the class it
     * parses into.
     */
    public String type;
    public IceCandidateMessage payload;

    /**
     * Returns message object that is serialized by Gson.
     */
    public static IceCandidateWrapper fromIceCandidate(IceCandidate candidate) {
        IceCandidateWrapper wrapper = new IceCandidateWrapper();
        IceCandidateMessage message = new IceCandidateMessage();
        wrapper.type = "IceCandidate";
        message.sdp = candidate.sdp;
        message.sdpMid = candidate.sdpMid;
        message.sdpMLineIndex = candidate.sdpMLineIndex;
        wrapper.payload = message;
        return wrapper;
    }

    /**
     * Returns IceCandidate object from the message.
     */
    public IceCandidate getCandidate() {
        // Argument order is sdpMid, sdpMLineIndex, sdp, as the IceCandidate constructor expects;
        // payload must not be null.
        return new IceCandidate(payload.sdpMid, payload.sdpMLineIndex, payload.sdp);
    }
}
