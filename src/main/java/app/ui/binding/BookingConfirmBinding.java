/*
 * Gives typed access to the views of the travel_booking_confirmation layout: a scroll view, title
 * and description texts, an included price-breakdown layout, refund and legal texts, and a confirm
 * button. The inflate overloads inflate the layout and hand its root to bind, which looks up every
 * required view by id in declaration order. The price-breakdown include is wrapped in its own
 * binding class, so this binding nests another one. Any missing view stops binding and throws with
 * that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;

public final class BookingConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView confirmationScrollView;

  @NonNull
  public final TextView bookingTitle;

  @NonNull
  public final TextView bookingDescription;

  /**
   * A nested binding for the included price-breakdown layout, not a view; its children are reached
   * through this object.
   */
  @NonNull
  public final PriceBreakdownBinding travelPriceDetails;

  @NonNull
  public final TextView refundPolicy;

  @NonNull
  public final TextView refundPolicyLink;

  @NonNull
  public final TextView bookingLegalText;

  /**
   * bookingLegalText, bookingTermsText, refundPolicy and refundPolicyLink are all TextViews, so
   * swapping them in the constructor call would still compile but bind the wrong view.
   */
  @NonNull
  public final TextView bookingTermsText;

  @NonNull
  public final Button confirmBooking;

  private BookingConfirmBinding(@NonNull LinearLayout rootView, @NonNull ScrollView confirmationScrollView, @NonNull TextView bookingTitle, @NonNull TextView bookingDescription, @NonNull PriceBreakdownBinding travelPriceDetails, @NonNull TextView refundPolicy, @NonNull TextView refundPolicyLink, @NonNull TextView bookingLegalText, @NonNull TextView bookingTermsText, @NonNull Button confirmBooking) {
    this.rootView = rootView;
    this.confirmationScrollView = confirmationScrollView;
    this.bookingTitle = bookingTitle;
    this.bookingDescription = bookingDescription;
    this.travelPriceDetails = travelPriceDetails;
    this.refundPolicy = refundPolicy;
    this.refundPolicyLink = refundPolicyLink;
    this.bookingLegalText = bookingLegalText;
    this.bookingTermsText = bookingTermsText;
    this.confirmBooking = confirmBooking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_booking_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break leaves id set to the view that failed. For example, with refundPolicyLink
    // missing, the first five lookups succeed and the price-breakdown include is bound. The block
    // then exits before bookingLegalText is checked.
    missingId: {
      id = R.id.confirmationScrollView;
      ScrollView confirmationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationScrollView == null) {
        break missingId;
      }

      id = R.id.bookingTitle;
      TextView bookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingTitle == null) {
        break missingId;
      }

      id = R.id.bookingDescription;
      TextView bookingDescription = ViewBindings.findChildViewById(rootView, id);
      if (bookingDescription == null) {
        break missingId;
      }

      id = R.id.travelPriceDetails;
      // Typed as a plain View because only the include's root is needed; the typed access comes
      // from the binding made next.
      View travelPriceDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (travelPriceDetailsView == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the nested binding is created even when a later
      // view turns out to be missing. It is then dropped along with the thrown exception.
      PriceBreakdownBinding travelPriceDetails = PriceBreakdownBinding.bind(travelPriceDetailsView);

      id = R.id.refundPolicy;
      TextView refundPolicy = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicy == null) {
        break missingId;
      }

      id = R.id.refundPolicyLink;
      TextView refundPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyLink == null) {
        break missingId;
      }

      id = R.id.bookingLegalText;
      TextView bookingLegalText = ViewBindings.findChildViewById(rootView, id);
      if (bookingLegalText == null) {
        break missingId;
      }

      id = R.id.bookingTermsText;
      TextView bookingTermsText = ViewBindings.findChildViewById(rootView, id);
      if (bookingTermsText == null) {
        break missingId;
      }

      id = R.id.confirmBooking;
      Button confirmBooking = ViewBindings.findChildViewById(rootView, id);
      if (confirmBooking == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast to LinearLayout only
      // here, after all lookups.
      return new BookingConfirmBinding((LinearLayout) rootView, confirmationScrollView, bookingTitle, bookingDescription, travelPriceDetails, refundPolicy, refundPolicyLink, bookingLegalText, bookingTermsText, confirmBooking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
