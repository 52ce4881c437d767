package com.evtetec.ytm.utils.custom_views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evtetec.ytm.utils.TextUtil;

/**
 * TextView in the app font: poppins_bold when the XML asks for a bold style, poppins_regular
 * otherwise.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = getTypeface();
        setTypeface(typeface != null && typeface.isBold() ? TextUtil.poppinsBold : TextUtil.poppinsRegular);
    }
}
