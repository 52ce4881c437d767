// Stand-in for the VideoList model of Vimeo's networking2 library (not served by a reachable registry).
package com.vimeo.networking2;

import java.util.List;

/** A page of videos: the "data" array of the API's answer. */
public class VideoList {
    private List<Video> data;

    public List<Video> getData() {
        return data;
    }
}
