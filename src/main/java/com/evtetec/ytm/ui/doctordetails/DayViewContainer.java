/*
 * Holds one calendar day cell: it looks up the day text view once when built and exposes a public
 * day field that this class never sets itself.
 */
package com.evtetec.ytm.ui.doctordetails;

import android.view.View;

import androidx.annotation.NonNull;

import com.evtetec.ytm.R;
import com.evtetec.ytm.utils.custom_views.CustomTextView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.ui.ViewContainer;

public class DayViewContainer extends ViewContainer {
    public final CustomTextView tvCalendarDayText;
    public CalendarDay day;

    public DayViewContainer(@NonNull View view) {
        super(view);
        tvCalendarDayText = view.findViewById(R.id.tvCalendarDayText);
    }
}
