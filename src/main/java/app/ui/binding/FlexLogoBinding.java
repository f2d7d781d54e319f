/*
 * Binds the brand_info_item layout, a ConstraintLayout root with seven children, into typed final
 * fields. The children are a logo, five text views and a FlexboxLayout for pills. Both inflate
 * overloads end in bind. bind checks the seven ids in a fixed order, from logo to pills, and
 * throws on the first id it cannot find, so a returned instance never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class FlexLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DoshLogoImageView logo;

  @NonNull
  public final TextView instantOffer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView cashBackLabel;

  @NonNull
  public final TextView locationDetails;

  @NonNull
  public final TextView lockedView;

  /**
   * Typed as FlexboxLayout from the flexbox library. bind fails if the view with this id is a
   * different class.
   */
  @NonNull
  public final FlexboxLayout pills;

  /**
   * Five parameters share the TextView type, so this order must stay in step with the constructor
   * call in bind.
   */
  private FlexLogoBinding(@NonNull ConstraintLayout rootView, @NonNull DoshLogoImageView logo, @NonNull TextView instantOffer, @NonNull TextView title, @NonNull TextView cashBackLabel, @NonNull TextView locationDetails, @NonNull TextView lockedView, @NonNull FlexboxLayout pills) {
    this.rootView = rootView;
    this.logo = logo;
    this.instantOffer = instantOffer;
    this.title = title;
    this.cashBackLabel = cashBackLabel;
    this.locationDetails = locationDetails;
    this.lockedView = lockedView;
    this.pills = pills;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the item root for bind. A true attachToParent leads to the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.brand_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexLogoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup. For example, if cashBackLabel is absent, the third lookup
    // succeeds, the fourth breaks, and the exception names cashBackLabel while locationDetails,
    // lockedView and pills go unchecked.
    missingId: {
      id = R.id.logo;
      DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.instantOffer;
      TextView instantOffer = ViewBindings.findChildViewById(rootView, id);
      if (instantOffer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cashBackLabel;
      TextView cashBackLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashBackLabel == null) {
        break missingId;
      }

      id = R.id.locationDetails;
      TextView locationDetails = ViewBindings.findChildViewById(rootView, id);
      if (locationDetails == null) {
        break missingId;
      }

      id = R.id.lockedView;
      TextView lockedView = ViewBindings.findChildViewById(rootView, id);
      if (lockedView == null) {
        break missingId;
      }

      id = R.id.pills;
      FlexboxLayout pills = ViewBindings.findChildViewById(rootView, id);
      if (pills == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FlexLogoBinding((ConstraintLayout) rootView, logo, instantOffer, title, cashBackLabel, locationDetails, lockedView, pills);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
