/*
 * Wraps an inflated calendar layout so its root and three child views can be reached as typed
 * fields. The static bind method looks up each required child by ID, stops at the first one
 * missing and reports it by resource name, and otherwise builds the binding through the private
 * constructor. getRoot then returns the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.calendarview.MaterialCalendarView;
import com.solsaren.client.R;

public final class CalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialCalendarView calendar;

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView doneButton;

  private CalendarBinding(@NonNull ConstraintLayout root, @NonNull MaterialCalendarView calendar,
      @NonNull TextView dates, @NonNull TextView doneButton) {
    this.root = root;
    this.calendar = calendar;
    this.dates = dates;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookups run calendar, dates, doneButton in that order. If dates is absent, id still holds
   * R.id.dates at the break, so the message names that entry and the doneButton lookup never runs.
   */
  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.calendar;
      MaterialCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.dates;
      TextView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after all lookups have passed.
      return new CalendarBinding((ConstraintLayout) rootView, calendar, dates, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
