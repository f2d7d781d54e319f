/*
 * Gives typed access to a CardView root holding nine children. They are address and cash-back
 * texts, an image with its shimmer view and ShimmerLayout, and name, travel-dates and view-details
 * texts. bind resolves the nine children in declaration order and stops at the first missing one,
 * throwing a NullPointerException with its resource name. Otherwise bind wraps them in a holder
 * whose fields never change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class TripCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cashBack;

  @NonNull
  public final TextView cashBackSubText;

  @NonNull
  public final ImageView image;

  /**
   * imageShimmer is a plain View and imageShimmerLayout is a ShimmerLayout. Unlike in
   * ShimmerPlaceholderBinding, the shimmer layout here is a child found by id, not the root.
   */
  @NonNull
  public final View imageShimmer;

  @NonNull
  public final ShimmerLayout imageShimmerLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView travelDates;

  @NonNull
  public final TextView viewDetails;

  private TripCardBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull TextView cashBack, @NonNull TextView cashBackSubText, @NonNull ImageView image,
      @NonNull View imageShimmer, @NonNull ShimmerLayout imageShimmerLayout,
      @NonNull TextView name, @NonNull TextView travelDates, @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.address = address;
    this.cashBack = cashBack;
    this.cashBackSubText = cashBackSubText;
    this.image = image;
    this.imageShimmer = imageShimmer;
    this.imageShimmerLayout = imageShimmerLayout;
    this.name = name;
    this.travelDates = travelDates;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, when imageShimmer is absent, the
    // lookups from address through image succeed, the fifth one breaks out, and the message names
    // id/imageShimmer.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cashBack;
      TextView cashBack = ViewBindings.findChildViewById(rootView, id);
      if (cashBack == null) {
        break missingId;
      }

      id = R.id.cashBackSubText;
      TextView cashBackSubText = ViewBindings.findChildViewById(rootView, id);
      if (cashBackSubText == null) {
        break missingId;
      }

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
      // The type is inferred from the variable, so a view with this id that is not a ShimmerLayout
      // raises ClassCastException instead of the missing-view message.
      ShimmerLayout imageShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageShimmerLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.travelDates;
      TextView travelDates = ViewBindings.findChildViewById(rootView, id);
      if (travelDates == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // A CardView root is assumed; the cast runs only after all nine lookups have succeeded.
      return new TripCardBinding((CardView) rootView, address, cashBack, cashBackSubText, image,
          imageShimmer, imageShimmerLayout, name, travelDates, viewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
