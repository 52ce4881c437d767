package com.evtetec.ytm.networking.websocket;

/**
 * This class represents serializable and deserializable part
 * of the socket message. Part with actual session description.
 */
public class SessionDescriptionMessage {
    public String sdp;
    /**
     * Holds the canonical SDP type string, such as "offer" or "answer".
     */
    public String type;
}
