/*
 * Binds an inflated details layout with a ConstraintLayout root, giving typed access to its texts,
 * rows, images, divider and two barriers. bind resolves each child under the root in a fixed order
 * and throws with the resource name of the first one it cannot find. The root is exposed twice,
 * through getRoot and through the card field, and both hold the same object.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class DetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Barrier is a ConstraintLayout helper view; it is held like any other child and is just as
   * required by bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView reward;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountRow;

  @NonNull
  public final TextView amountCaption;

  private DetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull Barrier barrier, @NonNull TextView description, @NonNull ConstraintLayout card,
      @NonNull TextView title, @NonNull LinearLayout row, @NonNull TextView text,
      @NonNull TextView reward, @NonNull ImageView logo, @NonNull View verticalDivider,
      @NonNull Barrier bottomBarrier, @NonNull TextView amount, @NonNull LinearLayout amountRow,
      @NonNull TextView amountCaption) {
    this.rootView = rootView;
    this.icon = icon;
    this.barrier = barrier;
    this.description = description;
    this.card = card;
    this.title = title;
    this.row = row;
    this.text = text;
    this.reward = reward;
    this.logo = logo;
    this.verticalDivider = verticalDivider;
    this.bottomBarrier = bottomBarrier;
    this.amount = amount;
    this.amountRow = amountRow;
    this.amountCaption = amountCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from any step jumps past the return to the throw, with id holding the failed
    // lookup's id; a missing rewardText, for example, reports the name of ResourceIds.rewardText.
    missingId: {
      id = ResourceIds.detailsIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.contentBarrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The same descriptionText id is also read by BoostBinding for its text field, so changing
      // this id touches both bindings.
      id = ResourceIds.descriptionText;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even if a later child is also missing, and that
      // child's name is then never reported.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = ResourceIds.detailsTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.detailsRow;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = ResourceIds.detailsText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.rewardText;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = ResourceIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = ResourceIds.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = ResourceIds.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = ResourceIds.amountText;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = ResourceIds.amountRow;
      LinearLayout amountRow = ViewBindings.findChildViewById(rootView, id);
      if (amountRow == null) {
        break missingId;
      }

      id = ResourceIds.amountCaption;
      TextView amountCaption = ViewBindings.findChildViewById(rootView, id);
      if (amountCaption == null) {
        break missingId;
      }

      // Many arguments share the type TextView, so a swapped position here would still compile; a
      // new child needs a field, a constructor parameter, a lookup and an argument in the matching
      // position.
      return new DetailsBinding((ConstraintLayout) rootView, icon, barrier, description, card,
          title, row, text, reward, logo, verticalDivider, bottomBarrier, amount, amountRow,
          amountCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
