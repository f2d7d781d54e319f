/*
 * Gives typed access to a category card layout made of a CardView, a logo image and a category
 * label. inflate builds the views from the category card resource and passes the root to bind.
 * bind checks each child in order and either returns a complete binding or throws, naming the
 * first ID that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class LogoCardBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind, which getRoot returns for attaching.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final DoshLogoImageView image;

  @NonNull
  public final TextView categoryText;

  private LogoCardBinding(@NonNull FrameLayout rootView, @NonNull CardView card, @NonNull DoshLogoImageView image, @NonNull TextView categoryText) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachment is manual, so the inflated card is
    // returned. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.category_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is rewritten before each lookup. For example, with card present but image absent, the
    // break leaves id at R.id.image, and categoryText is never searched.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      DoshLogoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though all
      // children resolved.
      return new LogoCardBinding((FrameLayout) rootView, card, image, categoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
