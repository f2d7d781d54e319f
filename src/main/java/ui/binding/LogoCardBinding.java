/*
 * Binds a FrameLayout-rooted card layout holding a card, a text label and a logo view. bind looks
 * up the three children in that order and throws with the resource name of the first one missing.
 * Otherwise it builds the binding, storing the root a second time as frame.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class LogoCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView label;

  @NonNull
  public final DoshLogoImageView logo;

  /**
   * Same FrameLayout as rootView, exposed publicly while rootView itself stays private behind
   * getRoot.
   */
  @NonNull
  public final FrameLayout frame;

  private LogoCardBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull TextView label, @NonNull DoshLogoImageView logo, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.card = card;
    this.label = label;
    this.logo = logo;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoCardBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ResourceIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The label comes from the cardContent id; ShimmerCardBinding uses that same id for its
      // placeholder view.
      id = ResourceIds.cardContent;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.logo;
      DoshLogoImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // This cast and the one in the constructor call apply to the same object, so a root that is
      // not a FrameLayout throws ClassCastException here, after all three lookups have passed.
      FrameLayout frame = (FrameLayout) rootView;

      return new LogoCardBinding((FrameLayout) rootView, card, label, logo, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
