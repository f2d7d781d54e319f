/*
 * Binds the welcome-offer card: a title, a countdown, a logo strip, a divider, a nested
 * logo-details section and an expiry text, all inside a ConstraintLayout. bind resolves the
 * children in that order. The details child is itself bound with LogoDetailsBinding, so the card
 * exposes that section's views as a nested binding.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.textviews.CountDownView;
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.WelcomeOfferLogosView;

import app.resources.ResourceIds;

public final class WelcomeOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final WelcomeOfferLogosView logosView;

  /**
   * The divider is typed as plain View, so any view type with that id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LogoDetailsBinding offerDetails;

  @NonNull
  public final TextView expiryView;

  private WelcomeOfferBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull CountDownView countDownView, @NonNull WelcomeOfferLogosView logosView,
      @NonNull View dividerView, @NonNull LogoDetailsBinding offerDetails,
      @NonNull TextView expiryView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.countDownView = countDownView;
    this.logosView = logosView;
    this.dividerView = dividerView;
    this.offerDetails = offerDetails;
    this.expiryView = expiryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.welcomeOfferTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.welcomeOfferCountDown;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = ResourceIds.welcomeOfferLogos;
      WelcomeOfferLogosView logosView = ViewBindings.findChildViewById(rootView, id);
      if (logosView == null) {
        break missingId;
      }

      id = ResourceIds.welcomeOfferDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.welcomeOfferDetails;
      // This is looked up as plain View because it is the root of the nested section, and its own
      // children are checked by the LogoDetailsBinding call that follows.
      View offerDetails = ViewBindings.findChildViewById(rootView, id);
      if (offerDetails == null) {
        break missingId;
      }
      // If the nested layout lacks one of its children, LogoDetailsBinding.bind throws its own
      // NullPointerException naming that inner id. The expiry lookup below then never runs, and
      // the outer missing-view handling is skipped.
      LogoDetailsBinding binding_offerDetails = LogoDetailsBinding.bind(offerDetails);

      id = ResourceIds.welcomeOfferExpiry;
      TextView expiryView = ViewBindings.findChildViewById(rootView, id);
      if (expiryView == null) {
        break missingId;
      }

      return new WelcomeOfferBinding((ConstraintLayout) rootView, titleView, countDownView,
          logosView, dividerView, binding_offerDetails, expiryView);
    }
    // This is reached only for the outer children. For example, a missing countdown leaves id at
    // ResourceIds.welcomeOfferCountDown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
