// Stand-in for org.webrtc.MediaStreamTrack (WebRTC for Android ships only with native code).
package org.webrtc;

/**
 * A named audio or video track that only carries its enabled flag; no media flows through it.
 */
public class MediaStreamTrack {
    private final String id;
    private final String kind;
    private boolean enabled = true;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    public String id() {
        return id;
    }

    /** "audio" or "video". */
    public String kind() {
        return kind;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enabled) {
        this.enabled = enabled;
        return true;
    }
}
