// Stand-in for the 1.x API of kizitonwose CalendarView (not served by a reachable registry).
package com.kizitonwose.calendarview.model;

public enum ScrollMode {
    /** Months scroll freely. */
    CONTINUOUS,
    /** One month page at a time, snapping. */
    PAGED
}
