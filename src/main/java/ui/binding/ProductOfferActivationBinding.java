/*
 * Binds a product offer activation layout. inflate builds the tree and optionally adds it to a
 * parent. bind then looks up two image views and two text views below the LinearLayout root, and
 * either returns the binding or throws with the first missing id.
 */
package ui.binding;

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

public final class ProductOfferActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView activationImage;

  private ProductOfferActivationBinding(@NonNull LinearLayout rootView, @NonNull ImageView offerImage, @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView activationImage) {
    this.rootView = rootView;
    this.offerImage = offerImage;
    this.title = title;
    this.subtitle = subtitle;
    this.activationImage = activationImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached convenience form: no parent is used and nothing is attached.
   */
  @NonNull
  public static ProductOfferActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductOfferActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, and attaching, if asked for, happens next; this way the returned
    // root is always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.dosh_layout_product_offer_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductOfferActivationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run offerImage, title, subtitle, activationImage, and id keeps the last one tried,
    // so a break reports the first missing view, e.g. R.id.subtitle when the image and title
    // exist.
    missingId: {
      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.activationImage;
      ImageView activationImage = ViewBindings.findChildViewById(rootView, id);
      if (activationImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found.
      return new ProductOfferActivationBinding((LinearLayout) rootView, offerImage, title, subtitle, activationImage);
    }
    // Name of the missing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
