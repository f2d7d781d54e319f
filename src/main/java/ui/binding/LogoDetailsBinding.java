/*
 * Binds the logo-details layout, a ConstraintLayout holding a top barrier, a logo image and four
 * text views. bind searches the root's descendants for each in a fixed order and stops at the
 * first absent one, throwing a NullPointerException with its resource name. WelcomeOfferBinding
 * calls bind on one of its child views, so this layout is also bound as a nested section of the
 * welcome offer.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.DoshLogoImageView;

import app.resources.ResourceIds;

public final class LogoDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barrier is a ConstraintLayout helper rather than a drawn view, but the binding still
   * treats it as required.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final DoshLogoImageView logoView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView footerView;

  private LogoDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier topBarrier,
      @NonNull DoshLogoImageView logoView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView amountView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.topBarrier = topBarrier;
    this.logoView = logoView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.amountView = amountView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id left at the missing resource. For example, if the logo
    // title is absent, id is ResourceIds.logoTitle and the three later lookups never run.
    missingId: {
      id = ResourceIds.logoTopBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = ResourceIds.logoImage;
      DoshLogoImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = ResourceIds.logoTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.logoSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.logoAmount;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = ResourceIds.logoFooter;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so when bound from WelcomeOfferBinding the
      // nested view must be a ConstraintLayout.
      return new LogoDetailsBinding((ConstraintLayout) rootView, topBarrier, logoView, titleView,
          subtitleView, amountView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
