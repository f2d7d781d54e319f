/*
 * Wraps a ConstraintLayout root together with an animated amount text and a dots view, which bind
 * finds by id. The root doubles as contentLayout, so only two children are searched for. If either
 * is absent, bind aborts with an exception naming its id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.client.ui.common.AnimatingAmountTextView;
import com.solsaren.poweredby.ui.common.BouncingDotsView;

public final class AmountPillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatingAmountTextView amount;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BouncingDotsView pillDots;

  private AmountPillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatingAmountTextView amount, @NonNull ConstraintLayout contentLayout,
      @NonNull BouncingDotsView pillDots) {
    this.rootView = rootView;
    this.amount = amount;
    this.contentLayout = contentLayout;
    this.pillDots = pillDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountPillBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.amount;
      AnimatingAmountTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it is taken by cast instead of being searched for
      // among the root's children, and it can never be the missing view. contentLayout and getRoot
      // return the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.pillDots;
      BouncingDotsView pillDots = ViewBindings.findChildViewById(rootView, id);
      if (pillDots == null) {
        break missingId;
      }

      return new AmountPillBinding((ConstraintLayout) rootView, amount, contentLayout, pillDots);
    }
    // Reached only by a break, so id holds the lookup that failed: either the amount id or the
    // pillDots id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
