// Stand-in for the PictureCollection model of Vimeo's networking2 library (not served by a reachable registry).
package com.vimeo.networking2;

import java.util.List;

public class PictureCollection {
    private List<Picture> sizes;

    /** The thumbnail sizes, in the order of the JSON. */
    public List<Picture> getSizes() {
        return sizes;
    }
}
