/*
 * Holds typed references to the views of a booking-details screen whose root is a
 * ConstraintLayout, so callers read fields instead of repeating id lookups. The static bind method
 * looks up each required view below the given root in a fixed order and builds a nested
 * PriceBreakdownBinding from one of them. It then passes everything to the private constructor. It
 * either returns a complete binding or throws naming the first id it could not find. The object
 * keeps no state beyond these final references, and getRoot hands back the root that was passed to
 * bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.client.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class BookingDetailsBinding implements ViewBinding {
  /**
   * Set from the view given to bind and cast to ConstraintLayout at construction; a root of
   * another type fails with ClassCastException only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout bookingDetailsHeaderLayout;

  @NonNull
  public final TextView bookingInfo;

  @NonNull
  public final TextView bookingPropertyName;

  @NonNull
  public final TextView cancelStayButton;

  @NonNull
  public final TextView confirmationCode;

  @NonNull
  public final TextView confirmationCodeTitle;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final NavigationBarLayout navBarLayout;

  @NonNull
  public final TextView offersNearbyTitle;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView propertyConfirmationCode;

  @NonNull
  public final ImageView propertyConfirmationCodeInfo;

  @NonNull
  public final ConstraintLayout propertyConfirmationCodeLayout;

  @NonNull
  public final TextView propertyConfirmationCodeTitle;

  @NonNull
  public final TextView showInMapsButton;

  /**
   * Not a view but the binding of an included layout, built in bind from the view found under
   * R.id.travelPriceDetails; the views inside that subtree are reached through this object.
   */
  @NonNull
  public final PriceBreakdownBinding travelPriceDetails;

  @NonNull
  public final TextView youAreSmart;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private BookingDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ConstraintLayout bookingDetailsHeaderLayout, @NonNull TextView bookingInfo,
      @NonNull TextView bookingPropertyName, @NonNull TextView cancelStayButton,
      @NonNull TextView confirmationCode, @NonNull TextView confirmationCodeTitle,
      @NonNull ImageView hotelImage, @NonNull NavigationBarLayout navBarLayout,
      @NonNull TextView offersNearbyTitle, @NonNull RecyclerView offersRecyclerView,
      @NonNull TextView phoneNumber, @NonNull TextView propertyConfirmationCode,
      @NonNull ImageView propertyConfirmationCodeInfo,
      @NonNull ConstraintLayout propertyConfirmationCodeLayout,
      @NonNull TextView propertyConfirmationCodeTitle, @NonNull TextView showInMapsButton,
      @NonNull PriceBreakdownBinding travelPriceDetails, @NonNull TextView youAreSmart) {
    this.rootView = rootView;
    this.address = address;
    this.bookingDetailsHeaderLayout = bookingDetailsHeaderLayout;
    this.bookingInfo = bookingInfo;
    this.bookingPropertyName = bookingPropertyName;
    this.cancelStayButton = cancelStayButton;
    this.confirmationCode = confirmationCode;
    this.confirmationCodeTitle = confirmationCodeTitle;
    this.hotelImage = hotelImage;
    this.navBarLayout = navBarLayout;
    this.offersNearbyTitle = offersNearbyTitle;
    this.offersRecyclerView = offersRecyclerView;
    this.phoneNumber = phoneNumber;
    this.propertyConfirmationCode = propertyConfirmationCode;
    this.propertyConfirmationCodeInfo = propertyConfirmationCodeInfo;
    this.propertyConfirmationCodeLayout = propertyConfirmationCodeLayout;
    this.propertyConfirmationCodeTitle = propertyConfirmationCodeTitle;
    this.showInMapsButton = showInMapsButton;
    this.travelPriceDetails = travelPriceDetails;
    this.youAreSmart = youAreSmart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can report which lookup failed; each step
    // overwrites it just before its own lookup.
    int id;
    // Labeled block used as a forward jump: any break lands on the error path below, while a full
    // pass returns from inside.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id. The generic result is cast at this assignment, so a view of the
      // wrong class throws ClassCastException here instead of yielding null.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.bookingDetailsHeaderLayout;
      ConstraintLayout bookingDetailsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.bookingInfo;
      TextView bookingInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookingInfo == null) {
        break missingId;
      }

      id = R.id.bookingPropertyName;
      TextView bookingPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (bookingPropertyName == null) {
        break missingId;
      }

      id = R.id.cancelStayButton;
      TextView cancelStayButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelStayButton == null) {
        break missingId;
      }

      id = R.id.confirmationCode;
      TextView confirmationCode = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCode == null) {
        break missingId;
      }

      id = R.id.confirmationCodeTitle;
      TextView confirmationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCodeTitle == null) {
        break missingId;
      }

      id = R.id.hotelImage;
      ImageView hotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
        break missingId;
      }

      id = R.id.navBarLayout;
      NavigationBarLayout navBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      id = R.id.offersNearbyTitle;
      TextView offersNearbyTitle = ViewBindings.findChildViewById(rootView, id);
      if (offersNearbyTitle == null) {
        break missingId;
      }

      id = R.id.offersRecyclerView;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.propertyConfirmationCode;
      TextView propertyConfirmationCode = ViewBindings.findChildViewById(rootView, id);
      if (propertyConfirmationCode == null) {
        break missingId;
      }

      id = R.id.propertyConfirmationCodeInfo;
      ImageView propertyConfirmationCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (propertyConfirmationCodeInfo == null) {
        break missingId;
      }

      id = R.id.propertyConfirmationCodeLayout;
      ConstraintLayout propertyConfirmationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyConfirmationCodeLayout == null) {
        break missingId;
      }

      id = R.id.propertyConfirmationCodeTitle;
      TextView propertyConfirmationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyConfirmationCodeTitle == null) {
        break missingId;
      }

      id = R.id.showInMapsButton;
      TextView showInMapsButton = ViewBindings.findChildViewById(rootView, id);
      if (showInMapsButton == null) {
        break missingId;
      }

      id = R.id.travelPriceDetails;
      // Looked up as a plain View because it only serves as the root handed to the nested binding
      // on the next step.
      View travelPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (travelPriceDetails == null) {
        break missingId;
      }
      // Built before youAreSmart is checked, so anything PriceBreakdownBinding.bind throws comes
      // ahead of a missing youAreSmart.
      PriceBreakdownBinding binding_travelPriceDetails = PriceBreakdownBinding.bind(travelPriceDetails);

      id = R.id.youAreSmart;
      TextView youAreSmart = ViewBindings.findChildViewById(rootView, id);
      if (youAreSmart == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a missing child is reported before
      // a wrong root type.
      return new BookingDetailsBinding((ConstraintLayout) rootView, address,
          bookingDetailsHeaderLayout, bookingInfo, bookingPropertyName, cancelStayButton,
          confirmationCode, confirmationCodeTitle, hotelImage, navBarLayout, offersNearbyTitle,
          offersRecyclerView, phoneNumber, propertyConfirmationCode, propertyConfirmationCodeInfo,
          propertyConfirmationCodeLayout, propertyConfirmationCodeTitle, showInMapsButton,
          binding_travelPriceDetails, youAreSmart);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
