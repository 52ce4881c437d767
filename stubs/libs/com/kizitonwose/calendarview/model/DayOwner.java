// Stand-in for the 1.x API of kizitonwose CalendarView (not served by a reachable registry).
package com.kizitonwose.calendarview.model;

/** Which month of a month page a day cell belongs to. */
public enum DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
