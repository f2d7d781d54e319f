/*
 * Gives typed access to one activation item row: a logo image, a BoostToggle, a brand name text, a
 * FlexboxLayout of descriptors and a text view named lockedView, all under a LinearLayout root.
 * inflate builds the row and passes its root to bind; bind can also wrap a row view inflated
 * elsewhere. The binding is built only when all five views resolve, so callers may use each field
 * without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.solsaren.client.R;
import com.solsaren.poweredby.ui.boost.BoostToggle;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class ActivationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DoshLogoImageView logo;

  @NonNull
  public final BoostToggle boostToggle;

  @NonNull
  public final AppCompatTextView brandName;

  @NonNull
  public final FlexboxLayout descriptors;

  @NonNull
  public final TextView lockedView;

  /**
   * bind is the only caller, passing views it has already checked for null.
   */
  private ActivationItemBinding(@NonNull LinearLayout rootView, @NonNull DoshLogoImageView logo, @NonNull BoostToggle boostToggle, @NonNull AppCompatTextView brandName, @NonNull FlexboxLayout descriptors, @NonNull TextView lockedView) {
    this.rootView = rootView;
    this.logo = logo;
    this.boostToggle = boostToggle;
    this.brandName = brandName;
    this.descriptors = descriptors;
    this.lockedView = lockedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returning the inflated root instead of parent depends on attachToRoot being false here.
    View root = inflater.inflate(R.layout.activation_item, parent, false);
    if (attachToParent) {
      // Attaching through addView needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first; a null result breaks to the code after the block, which reports
    // that id.
    missingId: {
      id = R.id.logo;
      // A view with this id but of another class throws ClassCastException at the assignment
      // instead of breaking.
      DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.boostToggle;
      BoostToggle boostToggle = ViewBindings.findChildViewById(rootView, id);
      if (boostToggle == null) {
        break missingId;
      }

      id = R.id.brandName;
      AppCompatTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.descriptors;
      FlexboxLayout descriptors = ViewBindings.findChildViewById(rootView, id);
      if (descriptors == null) {
        break missingId;
      }

      id = R.id.lockedView;
      TextView lockedView = ViewBindings.findChildViewById(rootView, id);
      if (lockedView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivationItemBinding((LinearLayout) rootView, logo, boostToggle, brandName, descriptors, lockedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
