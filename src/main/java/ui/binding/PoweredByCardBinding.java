/*
 * Binds a ConstraintLayout-rooted layout showing a label, a card, an icon, a subtitle and an
 * amount text. bind resolves these five children by resource id, stopping at the first that is
 * absent and throwing with its resource name. If all are found, the root is cast to
 * ConstraintLayout and wrapped together with them. No field duplicates the root, and getRoot
 * returns it unchanged.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class PoweredByCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView amount;

  private PoweredByCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull CardView card, @NonNull ImageView icon, @NonNull TextView subtitle,
      @NonNull TextView amount) {
    this.rootView = rootView;
    this.label = label;
    this.card = card;
    this.icon = icon;
    this.subtitle = subtitle;
    this.amount = amount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweredByCardBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    // Every failed check breaks out here, and the block's only normal exit is the return, so the
    // throw below handles only the missing-view case.
    missingId: {
      id = ResourceIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException rather than
      // the missing-view exception.
      return new PoweredByCardBinding((ConstraintLayout) rootView, label, card, icon, subtitle,
          amount);
    }
    // If label and amount are both missing, only label is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
