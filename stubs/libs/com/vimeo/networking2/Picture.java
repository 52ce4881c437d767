// Stand-in for the Picture model of Vimeo's networking2 library (not served by a reachable registry).
package com.vimeo.networking2;

public class Picture {
    private String link;

    public String getLink() {
        return link;
    }
}
