// Stand-in for the 1.x API of kizitonwose CalendarView (not served by a reachable registry).
package com.kizitonwose.calendarview.model;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * A month page: its weeks of seven days, from the first week that holds the 1st (days before it
 * owned by the previous month) to the week that holds the last day (days after it owned by the
 * next month).
 */
public class CalendarMonth {
    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays = new ArrayList<>();

    public CalendarMonth(YearMonth yearMonth, DayOfWeek firstDayOfWeek) {
        this.yearMonth = yearMonth;
        LocalDate first = yearMonth.atDay(1);
        LocalDate day = first.minusDays((first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7);
        while (!day.isAfter(yearMonth.atEndOfMonth())) {
            List<CalendarDay> week = new ArrayList<>(7);
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                int order = YearMonth.from(day).compareTo(yearMonth);
                week.add(new CalendarDay(day, order < 0 ? DayOwner.PREVIOUS_MONTH : order > 0 ? DayOwner.NEXT_MONTH : DayOwner.THIS_MONTH));
            }
            weekDays.add(week);
        }
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public int getYear() {
        return yearMonth.getYear();
    }

    public int getMonth() {
        return yearMonth.getMonthValue();
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }

    @Override
    public String toString() {
        return "CalendarMonth(" + yearMonth + ")";
    }
}
