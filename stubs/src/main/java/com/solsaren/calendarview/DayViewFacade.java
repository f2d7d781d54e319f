/*
 * Part of the calendar view stand-in (see MaterialCalendarView): what a decorator may set on a day.
 */
package com.solsaren.calendarview;

import android.graphics.drawable.Drawable;

public class DayViewFacade {
    private Drawable selectionDrawable;

    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }

    Drawable getSelectionDrawable() {
        return selectionDrawable;
    }
}
