/*
 * Gives typed access to the welcome_offer_brand_item layout: a LinearLayout root holding a
 * DoshLogoImageView and four TextViews for a name, a subtitle, an amount and a struck amount. Both
 * inflate overloads feed bind, which searches for the five children one by one and returns a
 * holder only when all are present. The constructor is private, so bind is the only way to get an
 * instance, and its fields are never null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;

public final class DoshLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DoshLogoImageView welcomeOfferBrandLogo;

  @NonNull
  public final TextView welcomeOfferBrandName;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView welcomeOfferCashBackAmount;

  @NonNull
  public final TextView welcomeOfferCashBackStrikeAmount;

  private DoshLogoBinding(@NonNull LinearLayout rootView, @NonNull DoshLogoImageView welcomeOfferBrandLogo, @NonNull TextView welcomeOfferBrandName, @NonNull TextView subtitleView, @NonNull TextView welcomeOfferCashBackAmount, @NonNull TextView welcomeOfferCashBackStrikeAmount) {
    this.rootView = rootView;
    this.welcomeOfferBrandLogo = welcomeOfferBrandLogo;
    this.welcomeOfferBrandName = welcomeOfferBrandName;
    this.subtitleView = subtitleView;
    this.welcomeOfferCashBackAmount = welcomeOfferCashBackAmount;
    this.welcomeOfferCashBackStrikeAmount = welcomeOfferCashBackStrikeAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoshLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_offer_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoshLogoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and stop at the first failure. If only
    // welcomeOfferCashBackAmount is absent, the first three succeed, id becomes
    // R.id.welcomeOfferCashBackAmount and the break fires, so the strike-amount view is never
    // searched.
    missingId: {
      id = R.id.welcomeOfferBrandLogo;
      DoshLogoImageView welcomeOfferBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOfferBrandLogo == null) {
        break missingId;
      }

      id = R.id.welcomeOfferBrandName;
      TextView welcomeOfferBrandName = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOfferBrandName == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.welcomeOfferCashBackAmount;
      TextView welcomeOfferCashBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOfferCashBackAmount == null) {
        break missingId;
      }

      id = R.id.welcomeOfferCashBackStrikeAmount;
      // This is the last lookup. Reaching the return below means all five children were found.
      TextView welcomeOfferCashBackStrikeAmount = ViewBindings.findChildViewById(rootView, id);
      if (welcomeOfferCashBackStrikeAmount == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order. Four of them are
      // TextViews, so a swap would still compile but would bind the wrong views.
      return new DoshLogoBinding((LinearLayout) rootView, welcomeOfferBrandLogo, welcomeOfferBrandName, subtitleView, welcomeOfferCashBackAmount, welcomeOfferCashBackStrikeAmount);
    }
    // Only reached by a break from the block above, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
