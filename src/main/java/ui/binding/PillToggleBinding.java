/*
 * Wraps a layout whose root is a ConstraintLayout, holding three TextViews and a
 * TogglePillIconView. inflate creates the layout from its resource and passes the new root to
 * bind. bind looks up the four children by id in a fixed order and either builds the binding or
 * throws a NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.TogglePillIconView;

import app.resources.LayoutIds2;
import app.resources.ResourceIds;

public final class PillToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The only field of the custom TogglePillIconView type. The view under its id must be that
   * class.
   */
  @NonNull
  public final TogglePillIconView toggleView;

  private PillToggleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountText,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull TogglePillIconView toggleView) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toggleView = toggleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PillToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. The root is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.pillToggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PillToggleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this block, leaving id at the failed id for the throw below.
    // If both amountText and toggleView are missing, amountText's id is reported because it is
    // checked first.
    missingId: {
      id = ResourceIds.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Uses the shared titleText constant, which LabelRowBinding also looks up.
      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.toggleView;
      TogglePillIconView toggleView = ViewBindings.findChildViewById(rootView, id);
      if (toggleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It is reached
      // only after all four lookups succeeded.
      return new PillToggleBinding((ConstraintLayout) rootView, amountText, subtitleText, titleText,
          toggleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
