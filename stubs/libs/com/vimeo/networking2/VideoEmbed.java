// Stand-in for the VideoEmbed model of Vimeo's networking2 library (not served by a reachable registry).
package com.vimeo.networking2;

public class VideoEmbed {
    private String html;

    /** The player's iframe markup. */
    public String getHtml() {
        return html;
    }
}
