/*
 * Binds a list item with a ConstraintLayout root, a title text, a divider, an icon and a value
 * text. Only bind is offered, so callers inflate the layout and pass its root in. Lookups run in
 * order, and the first absent child raises a NullPointerException carrying its resource name.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The divider is typed as a plain View, so any view class with the divider id satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView valueText;

  private ListItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull View divider, @NonNull ImageView icon, @NonNull AppCompatTextView valueText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.icon = icon;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = ResourceIds.itemTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.itemDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.itemIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The value text is found by the generic label id, which CardItemBinding and
      // ActionPanelBinding also require, so all three layouts must declare that id.
      id = ResourceIds.label;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException.
      return new ListItemBinding((ConstraintLayout) rootView, titleText, divider, icon, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
