/*
 * Binds the offer_interstitial layout. inflate builds it detached, optionally adds it to a parent
 * and calls bind. bind finds eleven required children below the root in a fixed order and throws,
 * naming the first missing id. The root is stored twice, as rootView for getRoot and as the public
 * contentLayout, so both names refer to the same ConstraintLayout object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

/**
 * Binding for the offer interstitial screen (layout offer_interstitial); contentLayout is the
 * root, whose constraints the screen rewires for one or two logos.
 */
public final class OfferInterstitialBinding implements ViewBinding {
  /**
   * Same object as contentLayout; the constructor stores this one reference in both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id in bind, because the lookups only search below the root; it is filled from
   * rootView instead.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NavigationBarLayout navBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final DoshLogoImageView leftLogo;

  @NonNull
  public final ImageView headerArrow;

  @NonNull
  public final DoshLogoImageView rightLogo;

  @NonNull
  public final TextView contentPrefix;

  @NonNull
  public final LinearLayout rulesContainer;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final TextView contentSuffix;

  @NonNull
  public final Button confirmButton;

  /**
   * Takes no contentLayout argument, because the root parameter fills both rootView and
   * contentLayout.
   */
  private OfferInterstitialBinding(@NonNull ConstraintLayout rootView, @NonNull NavigationBarLayout navBarLayout, @NonNull ImageView backButton, @NonNull TextView titleTV, @NonNull DoshLogoImageView leftLogo, @NonNull ImageView headerArrow, @NonNull DoshLogoImageView rightLogo, @NonNull TextView contentPrefix, @NonNull LinearLayout rulesContainer, @NonNull TextView termsOfService, @NonNull TextView contentSuffix, @NonNull Button confirmButton) {
    this.rootView = rootView;
    // An alias, not a copy: layout changes made through contentLayout are changes to getRoot().
    this.contentLayout = rootView;
    this.navBarLayout = navBarLayout;
    this.backButton = backButton;
    this.titleTV = titleTV;
    this.leftLogo = leftLogo;
    this.headerArrow = headerArrow;
    this.rightLogo = rightLogo;
    this.contentPrefix = contentPrefix;
    this.rulesContainer = rulesContainer;
    this.termsOfService = termsOfService;
    this.contentSuffix = contentSuffix;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form is provided, so callers must pass the parent and the attach flag
   * explicitly.
   */
  @NonNull
  public static OfferInterstitialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params; a null parent is
    // accepted when attachToParent is false.
    View root = inflater.inflate(R.layout.offer_interstitial, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, which requires a non-null parent when
      // attachToParent is true.
      parent.addView(root);
    }
    // Binds the inflated root itself, so the cast to ConstraintLayout in bind depends on the
    // layout's top element.
    return bind(root);
  }

  @NonNull
  public static OfferInterstitialBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still holding its id; with navBarLayout and
    // backButton present but titleTV absent, the exception names R.id.titleTV.
    missingId: {
      id = R.id.navBarLayout;
      NavigationBarLayout navBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.leftLogo;
      DoshLogoImageView leftLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftLogo == null) {
        break missingId;
      }

      id = R.id.headerArrow;
      ImageView headerArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.rightLogo;
      DoshLogoImageView rightLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightLogo == null) {
        break missingId;
      }

      id = R.id.contentPrefix;
      TextView contentPrefix = ViewBindings.findChildViewById(rootView, id);
      if (contentPrefix == null) {
        break missingId;
      }

      id = R.id.rulesContainer;
      LinearLayout rulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesContainer == null) {
        break missingId;
      }

      id = R.id.termsOfService;
      TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.contentSuffix;
      TextView contentSuffix = ViewBindings.findChildViewById(rootView, id);
      if (contentSuffix == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new OfferInterstitialBinding((ConstraintLayout) rootView, navBarLayout, backButton, titleTV, leftLogo, headerArrow, rightLogo, contentPrefix, rulesContainer, termsOfService, contentSuffix, confirmButton);
    }
    // Converts the remaining id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
