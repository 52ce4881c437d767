package com.evtetec.ytm.networking.websocket;

//"payload": {
//        "sdpMLineIndex": 0,
//        "sdpMid": "0",
//        "sdp": "candidate:..."
//        },
//        "type": "IceCandidate"
//        }

/**
 * This class represents serializable and deserializable part
 * of the socket message. Part with actual ICE candidate information.
 */
public class IceCandidateMessage {
    /**
     * Field names must match the JSON keys inside "payload", because Gson maps fields by name.
     */
    public String sdp;
    public String sdpMid;
    public int sdpMLineIndex;
}
