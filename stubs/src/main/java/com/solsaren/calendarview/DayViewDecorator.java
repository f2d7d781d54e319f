/*
 * Part of the calendar view stand-in (see MaterialCalendarView): decides which days it decorates,
 * and how.
 */
package com.solsaren.calendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
