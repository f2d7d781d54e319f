/*
 * Part of the calendar view stand-in (see MaterialCalendarView): told the selected days, in order,
 * each time the selection changes.
 */
package com.solsaren.calendarview;

import java.util.List;

public interface OnRangeSelectedListener {
    void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates);
}
