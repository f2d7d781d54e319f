/*
 * Part of the calendar view stand-in (see MaterialCalendarView): a box the calendar shows over the
 * last selected day. doLayout places it; by default centred above the day.
 */
package com.solsaren.calendarview;

import android.widget.FrameLayout;

public class TooltipView extends FrameLayout {
    protected final MaterialCalendarView mcv;
    /** Height of the calendar's top bar, above the days. */
    protected int topbarHeight;

    public TooltipView(MaterialCalendarView mcv) {
        super(mcv.getContext());
        this.mcv = mcv;
    }

    public void doLayout(DayView dayView) {
        int left = dayView.getLeft() + dayView.getWidth() / 2 - getMeasuredWidth() / 2 + mcv.getPaddingLeft();
        int top = dayView.getTop() - getMeasuredHeight() + topbarHeight + mcv.getPaddingTop();
        layout(left, top, left + getMeasuredWidth(), top + getMeasuredHeight());
    }
}
