/*
 * A LinearLayout that inflates the doctor info layout into itself when built, shows a block of
 * text, and can bold and tint the years 1950 to 2025 in that text.
 */
package com.evtetec.ytm.ui.doctordetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.TextUtil;

public class DoctorInfoView extends LinearLayout {

    TextView txtInfo;

    public DoctorInfoView(Context context) {
        super(context);
        init();
    }

    public DoctorInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setText(String text) {
        // txtInfo is only looked up here, so setText must run before colorizeYears; otherwise
        // colorizeYears passes a null txtInfo to TextUtil.
        txtInfo = findViewById(R.id.txt_doctor_info);
        txtInfo.setText(text);
    }

    public void colorizeYears() {
        // Each of the 76 years from 1950 through 2025 is turned into text and handed to TextUtil
        // to be made bold and tinted teal.
        for (int i = 1950; i <= 2025; i++) {
            TextUtil.makeAllTextBold(txtInfo, Integer.toString(i));
            TextUtil.colorizeAllText(txtInfo, Integer.toString(i), ContextCompat.getColor(getContext(), R.color.teal));
        }
    }

    protected void init() {
        inflate(getContext(), R.layout.widget_doctor_info, this);
    }
}
