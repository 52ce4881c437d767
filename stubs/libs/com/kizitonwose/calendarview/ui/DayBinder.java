// Stand-in for the 1.x API of kizitonwose CalendarView (not served by a reachable registry).
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayBinder<T extends ViewContainer> {
    /** Called once per day cell view, inflated from the day view resource. */
    T create(View view);

    /** Called each time the cell shows a day, also again after notifyDateChanged/notifyMonthChanged. */
    void bind(T container, CalendarDay day);
}
