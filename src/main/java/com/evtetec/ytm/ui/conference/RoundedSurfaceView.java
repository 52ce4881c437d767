package com.evtetec.ytm.ui.conference;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.SurfaceViewRenderer;

/**
 * Renderer for the local camera picture, laid over the remote video.
 */
public class RoundedSurfaceView extends SurfaceViewRenderer {

    public RoundedSurfaceView(Context context) {
        super(context);
    }

    public RoundedSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
