/*
 * Binds a layout whose LinearLayout root holds six child views: a BouncingDotsView, two
 * FrameLayouts, an ImageView, a DoshFormField and a TextView. The root is also exposed as
 * promoCodeSection. bind looks up the children in field order, takes promoCodeSection from the
 * root without a lookup, and throws with the first missing id's name if any child is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.forms.DoshFormField;

public final class PromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BouncingDotsView promoCodeBouncingDots;

  @NonNull
  public final FrameLayout promoCodeDropDown;

  @NonNull
  public final ImageView promoCodeDropDownArrow;

  @NonNull
  public final DoshFormField promoCodeInput;

  @NonNull
  public final FrameLayout promoCodeInputContainer;

  /**
   * promoCodeSection is the same object as rootView, so getRoot and this field return the same
   * view.
   */
  @NonNull
  public final LinearLayout promoCodeSection;

  @NonNull
  public final TextView promoCodeTitle;

  private PromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull BouncingDotsView promoCodeBouncingDots, @NonNull FrameLayout promoCodeDropDown,
      @NonNull ImageView promoCodeDropDownArrow, @NonNull DoshFormField promoCodeInput,
      @NonNull FrameLayout promoCodeInputContainer, @NonNull LinearLayout promoCodeSection,
      @NonNull TextView promoCodeTitle) {
    this.rootView = rootView;
    this.promoCodeBouncingDots = promoCodeBouncingDots;
    this.promoCodeDropDown = promoCodeDropDown;
    this.promoCodeDropDownArrow = promoCodeDropDownArrow;
    this.promoCodeInput = promoCodeInput;
    this.promoCodeInputContainer = promoCodeInputContainer;
    this.promoCodeSection = promoCodeSection;
    this.promoCodeTitle = promoCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.promoCodeBouncingDots;
      BouncingDotsView promoCodeBouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBouncingDots == null) {
        break missingId;
      }

      id = R.id.promoCodeDropDown;
      FrameLayout promoCodeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeDropDown == null) {
        break missingId;
      }

      id = R.id.promoCodeDropDownArrow;
      ImageView promoCodeDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeDropDownArrow == null) {
        break missingId;
      }

      id = R.id.promoCodeInput;
      // The result is checked-cast to DoshFormField at this assignment, so a view with this id but
      // of another type raises ClassCastException rather than the missing-view exception.
      DoshFormField promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = R.id.promoCodeInputContainer;
      FrameLayout promoCodeInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInputContainer == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which searches only beneath the view
      // passed in, so it is cast directly. A root that is not a LinearLayout throws
      // ClassCastException here, after five lookups have passed but before the title is checked.
      LinearLayout promoCodeSection = (LinearLayout) rootView;

      id = R.id.promoCodeTitle;
      TextView promoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTitle == null) {
        break missingId;
      }

      // With every child present except promoCodeTitle and a LinearLayout root, the
      // promoCodeSection cast succeeds and the method still throws, naming promoCodeTitle's id.
      return new PromoCodeBinding((LinearLayout) rootView, promoCodeBouncingDots, promoCodeDropDown,
          promoCodeDropDownArrow, promoCodeInput, promoCodeInputContainer, promoCodeSection,
          promoCodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
