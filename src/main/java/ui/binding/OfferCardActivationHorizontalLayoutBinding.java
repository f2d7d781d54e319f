/*
 * Binds the offer_card_activation_horizontal_layout views by inflating the layout directly into a
 * required parent and then binding that parent. getRoot therefore returns the parent, and the ten
 * typed child fields point at views inside it. bind checks the ids in a fixed order and throws for
 * the first one it cannot find, so it never returns a partly filled binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.boost.BoostExpiration;
import com.solsaren.poweredby.ui.boost.BoostToggle;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class OfferCardActivationHorizontalLayoutBinding implements ViewBinding {
  /**
   * Held as a plain View because bind stores whatever view it receives without casting; through
   * inflate it is the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DoshLogoImageView logoView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView lockedView;

  @NonNull
  public final TextView textItemsTextView;

  @NonNull
  public final TextView cashbackValueLabel;

  @NonNull
  public final BoostToggle boostToggle;

  @NonNull
  public final LinearLayout daysRemainingContainer;

  @NonNull
  public final BoostExpiration daysRemaining;

  @NonNull
  public final View bottomDivider;

  /**
   * Private; only bind calls it, after checking every argument for null.
   */
  private OfferCardActivationHorizontalLayoutBinding(@NonNull View rootView, @NonNull DoshLogoImageView logoView, @NonNull TextView titleTextView, @NonNull TextView description, @NonNull TextView lockedView, @NonNull TextView textItemsTextView, @NonNull TextView cashbackValueLabel, @NonNull BoostToggle boostToggle, @NonNull LinearLayout daysRemainingContainer, @NonNull BoostExpiration daysRemaining, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.logoView = logoView;
    this.titleTextView = titleTextView;
    this.description = description;
    this.lockedView = lockedView;
    this.textItemsTextView = textItemsTextView;
    this.cashbackValueLabel = cashbackValueLabel;
    this.boostToggle = boostToggle;
    this.daysRemainingContainer = daysRemainingContainer;
    this.daysRemaining = daysRemaining;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No detached form exists: the layout's views go straight into parent, and the returned binding
   * wraps parent.
   */
  @NonNull
  public static OfferCardActivationHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit null check, since the annotation alone does not stop a null; the exception
    // message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches, appending the layout's views to
    // parent after any views it already holds.
    inflater.inflate(R.layout.offer_card_activation_horizontal_layout, parent);
    // Because parent is bound, ids are searched across all of parent's children; a view already
    // there with a matching id earlier in child order would be bound instead of the newly inflated
    // one.
    return bind(parent);
  }

  @NonNull
  public static OfferCardActivationHorizontalLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out here and skips the return, leaving id set to the id of the view
    // that was not found.
    missingId: {
      id = R.id.logoView;
      DoshLogoImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.lockedView;
      TextView lockedView = ViewBindings.findChildViewById(rootView, id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.textItemsTextView;
      TextView textItemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (textItemsTextView == null) {
        break missingId;
      }

      id = R.id.cashbackValueLabel;
      TextView cashbackValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashbackValueLabel == null) {
        break missingId;
      }

      id = R.id.boostToggle;
      // A child found under this id that is not a BoostToggle raises ClassCastException at this
      // assignment rather than the missing-id error.
      BoostToggle boostToggle = ViewBindings.findChildViewById(rootView, id);
      if (boostToggle == null) {
        break missingId;
      }

      id = R.id.daysRemainingContainer;
      LinearLayout daysRemainingContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysRemainingContainer == null) {
        break missingId;
      }

      id = R.id.daysRemaining;
      BoostExpiration daysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (daysRemaining == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View is accepted as long as the ten children are
      // found below it.
      return new OfferCardActivationHorizontalLayoutBinding(rootView, logoView, titleTextView, description, lockedView, textItemsTextView, cashbackValueLabel, boostToggle, daysRemainingContainer, daysRemaining, bottomDivider);
    }
    // Looks up the resource name of the id left by the break; for example, it is the daysRemaining
    // id when every view checked before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
