package com.evtetec.ytm.utils.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Volume slider of view_volume. It draws like a plain SeekBar; no code reads it.
 */
public class VerticalSeekBar extends SeekBar {

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
