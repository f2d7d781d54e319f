/*
 * Binds one offer card, a layout rooted in a FrameLayout that holds both its content views and
 * placeholder views for a shimmer loading state. bind looks up twenty children in a fixed order
 * and passes them to the private constructor. It throws on the first child that is absent. Several
 * content views have a placeholder partner, such as name and nameShimmer, address and
 * addressShimmer, and image and imageShimmer, and both of each pair are required. Holding every
 * reference as a field lets callers reach either set without further lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Every public field is final and non-null once constructed, while the root stays private and is
 * reached only through getRoot.
 */
public final class OfferCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Typed as a plain View because the lookup needs only the id, so any view class at that id
   * satisfies it; the same holds for the other shimmer placeholders.
   */
  @NonNull
  public final View addressShimmer;

  @NonNull
  public final View avgPerNightAmountShimmer;

  @NonNull
  public final View avgPerNightShimmer;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final FrameLayout bonusBanner;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View imageShimmer;

  /**
   * There are two separate ShimmerLayout fields, one for the image area and one general, and each
   * is looked up on its own, so a layout lacking either fails the bind.
   */
  @NonNull
  public final ShimmerLayout imageShimmerLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final View nameShimmer;

  @NonNull
  public final TextView priceDisplay;

  @NonNull
  public final TextView priceDisplayPerNight;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final View ratingShimmer;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView soldOut;

  @NonNull
  public final AppCompatRatingBar stars;

  @NonNull
  public final TextView totalCashBack;

  @NonNull
  public final View totalCashBackShimmer;

  /**
   * Parameters follow the order in which bind looks the views up, alphabetical by id name. Adding
   * a view means keeping the field list, this signature and the call in bind in step.
   */
  private OfferCardBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull View addressShimmer, @NonNull View avgPerNightAmountShimmer,
      @NonNull View avgPerNightShimmer, @NonNull TextView bonus,
      @NonNull FrameLayout bonusBanner, @NonNull ImageView image, @NonNull View imageShimmer,
      @NonNull ShimmerLayout imageShimmerLayout, @NonNull TextView name,
      @NonNull View nameShimmer, @NonNull TextView priceDisplay,
      @NonNull TextView priceDisplayPerNight, @NonNull LinearLayout priceLayout,
      @NonNull View ratingShimmer, @NonNull ShimmerLayout shimmerLayout, @NonNull TextView soldOut,
      @NonNull AppCompatRatingBar stars, @NonNull TextView totalCashBack,
      @NonNull View totalCashBackShimmer) {
    this.rootView = rootView;
    this.address = address;
    this.addressShimmer = addressShimmer;
    this.avgPerNightAmountShimmer = avgPerNightAmountShimmer;
    this.avgPerNightShimmer = avgPerNightShimmer;
    this.bonus = bonus;
    this.bonusBanner = bonusBanner;
    this.image = image;
    this.imageShimmer = imageShimmer;
    this.imageShimmerLayout = imageShimmerLayout;
    this.name = name;
    this.nameShimmer = nameShimmer;
    this.priceDisplay = priceDisplay;
    this.priceDisplayPerNight = priceDisplayPerNight;
    this.priceLayout = priceLayout;
    this.ratingShimmer = ratingShimmer;
    this.shimmerLayout = shimmerLayout;
    this.soldOut = soldOut;
    this.stars = stars;
    this.totalCashBack = totalCashBack;
    this.totalCashBackShimmer = totalCashBackShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a FrameLayout, but it is cast only at the final return, after all twenty
   * lookups. A root of another type that has every child present therefore fails there with
   * ClassCastException, while a missing child is reported first.
   */
  @NonNull
  public static OfferCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is overwritten before each lookup so that, after a break, it names the view that could
    // not be found.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressShimmer;
      View addressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (addressShimmer == null) {
        break missingId;
      }

      id = R.id.avgPerNightAmountShimmer;
      View avgPerNightAmountShimmer = ViewBindings.findChildViewById(rootView, id);
      if (avgPerNightAmountShimmer == null) {
        break missingId;
      }

      id = R.id.avgPerNightShimmer;
      View avgPerNightShimmer = ViewBindings.findChildViewById(rootView, id);
      if (avgPerNightShimmer == null) {
        break missingId;
      }

      id = R.id.bonus;
      TextView bonus = ViewBindings.findChildViewById(rootView, id);
      if (bonus == null) {
        break missingId;
      }

      id = R.id.bonusBanner;
      FrameLayout bonusBanner = ViewBindings.findChildViewById(rootView, id);
      if (bonusBanner == null) {
        break missingId;
      }

      // Uses the fully qualified R class, the same one imported for the other lookups, so this id
      // comes from the same table.
      id = com.solsaren.client.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageShimmer;
      View imageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imageShimmer == null) {
        break missingId;
      }

      id = R.id.imageShimmerLayout;
      ShimmerLayout imageShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageShimmerLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameShimmer;
      View nameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nameShimmer == null) {
        break missingId;
      }

      id = R.id.priceDisplay;
      TextView priceDisplay = ViewBindings.findChildViewById(rootView, id);
      if (priceDisplay == null) {
        break missingId;
      }

      id = R.id.priceDisplayPerNight;
      TextView priceDisplayPerNight = ViewBindings.findChildViewById(rootView, id);
      if (priceDisplayPerNight == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.ratingShimmer;
      View ratingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ratingShimmer == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.soldOut;
      TextView soldOut = ViewBindings.findChildViewById(rootView, id);
      if (soldOut == null) {
        break missingId;
      }

      id = R.id.stars;
      AppCompatRatingBar stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.totalCashBack;
      TextView totalCashBack = ViewBindings.findChildViewById(rootView, id);
      if (totalCashBack == null) {
        break missingId;
      }

      id = R.id.totalCashBackShimmer;
      View totalCashBackShimmer = ViewBindings.findChildViewById(rootView, id);
      if (totalCashBackShimmer == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. Several arguments share the View type and
      // are matched by position, so swapping two would still compile but wire the wrong views.
      return new OfferCardBinding((FrameLayout) rootView, address, addressShimmer,
          avgPerNightAmountShimmer, avgPerNightShimmer, bonus, bonusBanner, image, imageShimmer,
          imageShimmerLayout, name, nameShimmer, priceDisplay, priceDisplayPerNight, priceLayout,
          ratingShimmer, shimmerLayout, soldOut, stars, totalCashBack, totalCashBackShimmer);
    }
    // If both soldOut and stars are absent, the soldOut lookup runs first and breaks out, so the
    // message names only soldOut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
