/*
 * Binds the logo_header2_item layout, a LinearLayout root with five children: a logo, location
 * details, a favorite button, a brand name and an instant-offer label. inflate creates the tree
 * and delegates to bind. bind resolves the five ids in order and either returns an instance whose
 * fields are all non-null or throws with the name of the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class FavoriteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a custom logo image view type. bind fails if the view with this id is of another class.
   */
  @NonNull
  public final DoshLogoImageView logo;

  @NonNull
  public final TextView locationDetails;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView instantOffer;

  /**
   * Arguments arrive in the same order bind looks them up.
   */
  private FavoriteItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull DoshLogoImageView logo, @NonNull TextView locationDetails, @NonNull ImageView favoriteButton, @NonNull TextView brandName, @NonNull TextView instantOffer) {
    this.rootView = rootView;
    this.logo = logo;
    this.locationDetails = locationDetails;
    this.favoriteButton = favoriteButton;
    this.brandName = brandName;
    this.instantOffer = instantOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent contributes only layout params. false keeps the returned view as the layout root,
    // and the attachment below runs only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.logo_header2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is logo, locationDetails, favoriteButton, brandName, instantOffer. If both brandName
    // and instantOffer are absent, only brandName is reported, because the break happens there.
    missingId: {
      id = R.id.logo;
      // The generic lookup result is cast on assignment, so a view of the wrong class under this
      // id throws ClassCastException here instead of the missing-view exception.
      DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.locationDetails;
      TextView locationDetails = ViewBindings.findChildViewById(rootView, id);
      if (locationDetails == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.instantOffer;
      TextView instantOffer = ViewBindings.findChildViewById(rootView, id);
      if (instantOffer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws.
      return new FavoriteItemLayoutBinding((LinearLayout) rootView, logo, locationDetails, favoriteButton, brandName, instantOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
