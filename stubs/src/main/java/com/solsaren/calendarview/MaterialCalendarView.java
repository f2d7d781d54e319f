/*
 * Stand-in for the calendar view module the code imports as com.solsaren.calendarview (a renamed
 * material-calendarview; no registry serves it under this name): a month of days under a top bar
 * with the month and buttons to the previous and next month. Days outside the minimum and maximum
 * dates can't be picked. In range mode (3) a first tap starts a selection and a later day closes
 * it over every day between; an earlier day starts again. Each change goes to the range listener.
 * Decorators give the days their selection drawable; the tooltip view shows over the last
 * selected day.
 */
package com.solsaren.calendarview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends FrameLayout {
    public static final int SELECTION_MODE_RANGE = 3;

    private final LinearLayout topBar;
    private final TextView title;
    private final GridLayout grid;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<CalendarDay> selected = new ArrayList<>();
    private int selectionMode;
    private OnRangeSelectedListener rangeListener;
    private TooltipView tooltipView;
    private boolean tooltipShown;
    private CalendarDay minimum;
    private CalendarDay maximum;
    private CalendarDay month = firstOfMonth(CalendarDay.from(new Date()));
    private boolean cacheCalendarPosition;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        topBar = new LinearLayout(context);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(v -> showMonth(-1));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> showMonth(1));
        topBar.addView(previous);
        topBar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topBar.addView(next);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        content.addView(topBar);
        content.addView(grid);
        addView(content);
        buildMonth();
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        selected.clear();
        buildMonth();
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        rangeListener = listener;
    }

    public TooltipView getTooltipView() {
        return tooltipView;
    }

    public void setTooltipView(TooltipView view) {
        if (tooltipView != null) {
            removeView(tooltipView);
        }
        tooltipView = view;
        if (view != null) {
            view.setVisibility(tooltipShown ? VISIBLE : GONE);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void showTooltipView() {
        tooltipShown = true;
        if (tooltipView != null) {
            tooltipView.setVisibility(VISIBLE);
        }
        requestLayout();
    }

    public State state() {
        return new State();
    }

    public void setRangeDates(Date minimumDate, Date maximumDate) {
        minimum = CalendarDay.from(minimumDate);
        maximum = CalendarDay.from(maximumDate);
        buildMonth();
    }

    public void setDateSelected(CalendarDay day, boolean select) {
        selected.remove(day);
        if (select) {
            selected.add(day);
            Collections.sort(selected);
        }
        buildMonth();
    }

    /**
     * The animate flag is ignored and the new month is built at once, whereas the library's
     * setCurrentDate scrolls its month pager smoothly when asked to.
     */
    public void setCurrentDate(CalendarDay day, boolean animate) {
        month = firstOfMonth(day);
        buildMonth();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        buildMonth();
    }

    public void removeDecorators() {
        decorators.clear();
        buildMonth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (tooltipView == null || !tooltipShown) {
            return;
        }
        DayView dayView = selected.isEmpty() ? null : findDayView(selected.get(selected.size() - 1));
        if (dayView == null) {
            tooltipView.setVisibility(INVISIBLE);
            return;
        }
        tooltipView.setVisibility(VISIBLE);
        tooltipView.topbarHeight = topBar.getHeight();
        tooltipView.doLayout(dayView);
    }

    private DayView findDayView(CalendarDay day) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (child instanceof DayView && ((DayView) child).getDay().equals(day)) {
                return (DayView) child;
            }
        }
        return null;
    }

    private void showMonth(int offset) {
        Calendar calendar = month.toCalendar();
        calendar.add(Calendar.MONTH, offset);
        month = CalendarDay.from(calendar);
        buildMonth();
    }

    private void buildMonth() {
        grid.removeAllViews();
        Calendar calendar = month.toCalendar();
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.getTime()));
        int leading = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
        for (int i = 0; i < leading; i++) {
            grid.addView(new View(getContext()), cellParams());
        }
        while (CalendarDay.from(calendar).sameMonth(month)) {
            CalendarDay day = CalendarDay.from(calendar);
            DayView view = new DayView(getContext(), day);
            boolean enabled = (minimum == null || day.compareTo(minimum) >= 0) && (maximum == null || day.compareTo(maximum) <= 0);
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1f : 0.4f);
            view.setChecked(selected.contains(day));
            view.setSelected(selected.contains(day));
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    DayViewFacade facade = new DayViewFacade();
                    decorator.decorate(facade);
                    Drawable drawable = facade.getSelectionDrawable();
                    if (drawable != null) {
                        Drawable.ConstantState state = drawable.getConstantState();
                        view.setBackground(state != null ? state.newDrawable().mutate() : drawable);
                    }
                }
            }
            view.setOnClickListener(v -> onDayClicked(day));
            grid.addView(view, cellParams());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        requestLayout();
    }

    private GridLayout.LayoutParams cellParams() {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
            GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        return params;
    }

    /**
     * Every mode other than range (3) replaces the selection with the tapped day. That includes
     * none (0), which in the library allows no selection, and multiple (2), which in the library
     * keeps several days. The range listener hears of every tap, even one that only starts a
     * range. In the library, the range listener is told only when a second tap closes a range, and
     * an earlier second day still makes a range, with the two ends swapped.
     */
    private void onDayClicked(CalendarDay day) {
        if (selectionMode == SELECTION_MODE_RANGE && selected.size() == 1 && day.compareTo(selected.get(0)) > 0) {
            Calendar calendar = selected.get(0).toCalendar();
            selected.clear();
            while (CalendarDay.from(calendar).compareTo(day) <= 0) {
                selected.add(CalendarDay.from(calendar));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            selected.clear();
            selected.add(day);
        }
        buildMonth();
        if (rangeListener != null) {
            rangeListener.onRangeSelected(this, new ArrayList<>(selected));
        }
    }

    private static CalendarDay firstOfMonth(CalendarDay day) {
        Calendar calendar = day.toCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return CalendarDay.from(calendar);
    }

    /** The calendar's limits; edit() changes them. */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarDay newMinimum = minimum;
        private CalendarDay newMaximum = maximum;
        private boolean cachePosition = cacheCalendarPosition;

        public StateBuilder setMinimumDate(Date date) {
            newMinimum = CalendarDay.from(date);
            return this;
        }

        public StateBuilder setMaximumDate(Date date) {
            newMaximum = CalendarDay.from(date);
            return this;
        }

        /** When enabled, the shown month stays as it is; otherwise it moves to the minimum date's. */
        public StateBuilder isCacheCalendarPositionEnabled(boolean enabled) {
            cachePosition = enabled;
            return this;
        }

        public void commit() {
            minimum = newMinimum;
            maximum = newMaximum;
            cacheCalendarPosition = cachePosition;
            if (!cachePosition && minimum != null) {
                month = firstOfMonth(minimum);
            }
            buildMonth();
        }
    }
}
