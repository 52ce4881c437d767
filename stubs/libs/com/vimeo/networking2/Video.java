// Stand-in for the Video model of Vimeo's networking2 library (not served by a reachable registry).
package com.vimeo.networking2;

/**
 * Fields are named as the keys of a video in Vimeo's API JSON, so Gson reads and writes it.
 */
public class Video {
    private String name;
    private Integer duration;
    private VideoEmbed embed;
    private PictureCollection pictures;

    public String getName() {
        return name;
    }

    /** In seconds. */
    public Integer getDuration() {
        return duration;
    }

    public VideoEmbed getEmbed() {
        return embed;
    }

    public PictureCollection getPictures() {
        return pictures;
    }
}
