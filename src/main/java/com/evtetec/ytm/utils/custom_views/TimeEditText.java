package com.evtetec.ytm.utils.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Locale;

/**
 * EditText holding a time of day. setHour and setMinutes each rewrite the text as "HH:mm" from the
 * last values given to both.
 */
public class TimeEditText extends AppCompatEditText {
    private int hour;
    private int minutes;

    public TimeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHour(int hour) {
        this.hour = hour;
        showTime();
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
        showTime();
    }

    private void showTime() {
        setText(String.format(Locale.US, "%02d:%02d", hour, minutes));
    }
}
