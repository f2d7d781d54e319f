/*
 * Holds typed references to the views of a hotel rate card layout with a ConstraintLayout root.
 * The views are hotel name, locality and star rating; the rate price, per-night price and cashback
 * text; a nested rate-details container; a divider; and shimmer placeholder views. There is only
 * bind(), so the caller must inflate or find the root and pass it in. bind checks ten child ids in
 * a fixed order and either returns a binding with all of them set or throws, naming the first id
 * it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LicensePlateDropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View licensePlateDropViewDivider;

  @NonNull
  public final TextView licensePlateDropViewHotelLocality;

  @NonNull
  public final TextView licensePlateDropViewHotelName;

  @NonNull
  public final AppCompatRatingBar licensePlateDropViewHotelStars;

  @NonNull
  public final TextView licensePlateDropViewRateCashBack;

  /**
   * Exposed as a plain ConstraintLayout reference, not as a nested binding of its own.
   */
  @NonNull
  public final ConstraintLayout licensePlateDropViewRateDetails;

  @NonNull
  public final TextView licensePlateDropViewRatePrice;

  @NonNull
  public final TextView licensePlateDropViewRatePricePerNight;

  /**
   * A plain View like the divider; the layout can use any view class here.
   */
  @NonNull
  public final View licensePlateDropViewShimmer1;

  /**
   * Typed as ShimmerLayout from the io.supercharge package. If the layout uses another class under
   * this id, bind fails with a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final ShimmerLayout licensePlateDropViewShimmerLayout;

  /**
   * Private: bind is the only way to build one, and only after every lookup has succeeded.
   */
  private LicensePlateDropBinding(@NonNull ConstraintLayout rootView, @NonNull View licensePlateDropViewDivider,
      @NonNull TextView licensePlateDropViewHotelLocality, @NonNull TextView licensePlateDropViewHotelName,
      @NonNull AppCompatRatingBar licensePlateDropViewHotelStars,
      @NonNull TextView licensePlateDropViewRateCashBack,
      @NonNull ConstraintLayout licensePlateDropViewRateDetails,
      @NonNull TextView licensePlateDropViewRatePrice,
      @NonNull TextView licensePlateDropViewRatePricePerNight,
      @NonNull View licensePlateDropViewShimmer1,
      @NonNull ShimmerLayout licensePlateDropViewShimmerLayout) {
    this.rootView = rootView;
    this.licensePlateDropViewDivider = licensePlateDropViewDivider;
    this.licensePlateDropViewHotelLocality = licensePlateDropViewHotelLocality;
    this.licensePlateDropViewHotelName = licensePlateDropViewHotelName;
    this.licensePlateDropViewHotelStars = licensePlateDropViewHotelStars;
    this.licensePlateDropViewRateCashBack = licensePlateDropViewRateCashBack;
    this.licensePlateDropViewRateDetails = licensePlateDropViewRateDetails;
    this.licensePlateDropViewRatePrice = licensePlateDropViewRatePrice;
    this.licensePlateDropViewRatePricePerNight = licensePlateDropViewRatePricePerNight;
    this.licensePlateDropViewShimmer1 = licensePlateDropViewShimmer1;
    this.licensePlateDropViewShimmerLayout = licensePlateDropViewShimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no inflate here. The root passed in must be a ConstraintLayout, or the cast at the
   * end throws ClassCastException even when every child was found.
   */
  @NonNull
  public static LicensePlateDropBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Order matters for the report. If both the divider and the hotel name are missing, only the
      // divider's id appears in the message.
      id = R.id.licensePlateDropViewDivider;
      View licensePlateDropViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateDropViewDivider == null) {
        break missingId;
      }

      id = R.id.licensePlateDropViewHotelLocality;
      TextView licensePlateDropViewHotelLocality = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateDropViewHotelLocality == null) {
        break missingId;
      }

      id = R.id.licensePlateDropViewHotelName;
      TextView licensePlateDropViewHotelName = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateDropViewHotelName == null) {
        break missingId;
      }

      id = R.id.licensePlateDropViewHotelStars;
      // The lookup is generic, so a view of the wrong class under this id fails with a
      // ClassCastException at this assignment, not with the missing-view message.
      AppCompatRatingBar licensePlateDropViewHotelStars = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateDropViewHotelStars == null) {
        break missingId;
      }

      id = R.id.licensePlateDropViewRateCashBack;
      TextView licensePlateDropViewRateCashBack = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateDropViewRateCashBack == null) {
        break missingId;
      }

      id = R.id.licensePlateDropViewRateDetails;
      ConstraintLayout licensePlateDropViewRateDetails = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateDropViewRateDetails == null) {
        break missingId;
      }

      id = R.id.licensePlateDropViewRatePrice;
      TextView licensePlateDropViewRatePrice = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateDropViewRatePrice == null) {
        break missingId;
      }

      id = R.id.licensePlateDropViewRatePricePerNight;
      TextView licensePlateDropViewRatePricePerNight = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateDropViewRatePricePerNight == null) {
        break missingId;
      }

      id = R.id.licensePlateDropViewShimmer1;
      View licensePlateDropViewShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateDropViewShimmer1 == null) {
        break missingId;
      }

      id = R.id.licensePlateDropViewShimmerLayout;
      ShimmerLayout licensePlateDropViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateDropViewShimmerLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The argument order must match the constructor,
      // because several neighbouring parameters share the TextView type and a swapped pair would
      // still compile.
      return new LicensePlateDropBinding((ConstraintLayout) rootView, licensePlateDropViewDivider,
          licensePlateDropViewHotelLocality, licensePlateDropViewHotelName,
          licensePlateDropViewHotelStars, licensePlateDropViewRateCashBack,
          licensePlateDropViewRateDetails, licensePlateDropViewRatePrice,
          licensePlateDropViewRatePricePerNight, licensePlateDropViewShimmer1,
          licensePlateDropViewShimmerLayout);
    }
    // Turns the int id left by the failed lookup into its resource name, so the message shows a
    // name such as the rate-price entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
