package com.evtetec.ytm.ui.doctordetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that measures to the full height of all its rows instead of scrolling by itself.
 */
public class SlotGridView extends GridView {
    public SlotGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlotGridView(Context context) {
        super(context);
    }

    public SlotGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the grid take its full height so it can sit inside a scrolling parent
        int newHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The shift by two keeps the size within the 30-bit size field of a MeasureSpec. A larger
        // value would spill into the two mode bits.
        super.onMeasure(widthMeasureSpec, newHeight);
    }
}
