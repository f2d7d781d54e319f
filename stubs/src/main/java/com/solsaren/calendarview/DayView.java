/*
 * Part of the calendar view stand-in (see MaterialCalendarView): the cell of one day; it is checked
 * while its day is selected.
 */
package com.solsaren.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.CheckedTextView;

public class DayView extends CheckedTextView {
    private final CalendarDay day;

    public DayView(Context context, CalendarDay day) {
        super(context);
        this.day = day;
        setGravity(Gravity.CENTER);
        setText(String.valueOf(day.toCalendar().get(java.util.Calendar.DAY_OF_MONTH)));
    }

    public CalendarDay getDay() {
        return day;
    }
}
