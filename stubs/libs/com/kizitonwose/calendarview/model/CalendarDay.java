// Stand-in for the 1.x API of kizitonwose CalendarView (not served by a reachable registry).
package com.kizitonwose.calendarview.model;

import java.time.LocalDate;

public class CalendarDay {
    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    @Override
    public String toString() {
        return "CalendarDay(date=" + date + ", owner=" + owner + ")";
    }
}
