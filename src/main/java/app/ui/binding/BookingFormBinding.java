/*
 * Binds a form layout with billing, card, email and guest sections: given the root of an already
 * inflated view tree, bind looks up each required child by id and stores it in a final public
 * field, so callers reach views without searching again. Lookups run in a fixed order inside one
 * labeled block. The first lookup that returns null breaks out, and bind throws a
 * NullPointerException naming that id's resource, so the private constructor only ever receives
 * views that were found. Three included sections are wrapped in nested bindings rather than stored
 * as views. The root must be a ConstraintLayout and is stored twice, as the value getRoot returns
 * and as the containerLayout field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsaren.poweredby.ui.common.BouncingDotsView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;
import com.solsaren.poweredby.ui.common.forms.DoshFormField;

/**
 * Holds one typed reference per required view plus three nested bindings; instances are created
 * only by bind, so every field is assigned a found view before the object is visible to callers.
 */
public final class BookingFormBinding implements ViewBinding {
  /**
   * Set from the root view passed to bind after it is cast to ConstraintLayout; containerLayout
   * receives the same object, so these two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCard;

  /**
   * Form-field views like this one are declared with the custom field class, so the assignment in
   * bind casts to it and fails with ClassCastException, not the missing-view error, if the layout
   * puts another view class under this id.
   */
  @NonNull
  public final DoshFormField billingAddress;

  @NonNull
  public final DoshFormField billingCity;

  @NonNull
  public final LinearLayout billingCityStateZip;

  @NonNull
  public final DoshFormField billingFirstName;

  @NonNull
  public final DoshFormField billingLastName;

  @NonNull
  public final LinearLayout billingName;

  @NonNull
  public final TextView billingSectionTitle;

  @NonNull
  public final DoshFormField billingState;

  /**
   * Declared as plain View, so bind accepts any view class under this id; only View methods are
   * available here without a cast.
   */
  @NonNull
  public final View billingStateOverlay;

  @NonNull
  public final DoshFormField billingZip;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout bookingFooter;

  @NonNull
  public final View bookingFooterGradient;

  @NonNull
  public final TextView bookingGuestInformationTitle;

  @NonNull
  public final TextView bookingLegalText;

  @NonNull
  public final TextView bookingSameAsBilling;

  @NonNull
  public final TextView bookingTermsText;

  @NonNull
  public final BouncingDotsView cardBouncingDots;

  @NonNull
  public final DoshFormField cardCvv;

  @NonNull
  public final View cardDivider;

  /**
   * Bound separately from cardErrorText; both are required, so removing either id from the layout
   * makes bind throw even if the other is still present.
   */
  @NonNull
  public final LinearLayout cardError;

  @NonNull
  public final TextView cardErrorText;

  @NonNull
  public final DoshFormField cardField;

  @NonNull
  public final View cardFieldOverlay;

  @NonNull
  public final TextView cardRetry;

  @NonNull
  public final TextView checkingAvailabilityButton;

  @NonNull
  public final LinearLayout checkingAvailabilityLayout;

  @NonNull
  public final TextView datesPriceInfo;

  @NonNull
  public final DoshFormField email;

  @NonNull
  public final BouncingDotsView emailBouncingDots;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final LinearLayout emailError;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final View emailOverlay;

  @NonNull
  public final TextView emailRetry;

  @NonNull
  public final DoshFormField guestFirstName;

  @NonNull
  public final View guestInformationDivider;

  /**
   * Typed as the platform android.widget.Switch, so a layout that places a view which is not a
   * Switch or one of its subclasses under this id fails the cast in bind.
   */
  @NonNull
  public final Switch guestInformationSwitch;

  @NonNull
  public final DoshFormField guestLastName;

  @NonNull
  public final LinearLayout guestName;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final View hotelImageDim;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView mainButton;

  @NonNull
  public final NavigationBarLayout navBarLayoutBookingDetails;

  @NonNull
  public final TextView paymentMethodSectionTitle;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final TextView refundPolicy;

  @NonNull
  public final TextView refundPolicyLink;

  @NonNull
  public final TextView roomTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollViewContent;

  /**
   * A nested binding, not a View: bind finds the included layout's root by id and passes it to
   * BonusBinding.bind, and callers reach the included views through this object.
   */
  @NonNull
  public final BonusBinding travelBonusItem;

  /**
   * Built the same way as travelBonusItem, from the view found under the travelPriceDetails id.
   */
  @NonNull
  public final PriceBreakdownBinding travelPriceDetails;

  @NonNull
  public final View travelPriceDetailsDivider;

  /**
   * Built the same way as travelBonusItem, from the view found under the travelPromoCode id.
   */
  @NonNull
  public final PromoCodeBinding travelPromoCode;

  /**
   * Stores references without checking them. The parameter order follows the field declarations
   * and must match the argument order at the single call in bind, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private BookingFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addCard,
      @NonNull DoshFormField billingAddress, @NonNull DoshFormField billingCity,
      @NonNull LinearLayout billingCityStateZip, @NonNull DoshFormField billingFirstName,
      @NonNull DoshFormField billingLastName, @NonNull LinearLayout billingName,
      @NonNull TextView billingSectionTitle, @NonNull DoshFormField billingState,
      @NonNull View billingStateOverlay, @NonNull DoshFormField billingZip,
      @NonNull ConstraintLayout containerLayout, @NonNull LinearLayout bookingFooter,
      @NonNull View bookingFooterGradient, @NonNull TextView bookingGuestInformationTitle,
      @NonNull TextView bookingLegalText, @NonNull TextView bookingSameAsBilling,
      @NonNull TextView bookingTermsText, @NonNull BouncingDotsView cardBouncingDots,
      @NonNull DoshFormField cardCvv, @NonNull View cardDivider, @NonNull LinearLayout cardError,
      @NonNull TextView cardErrorText, @NonNull DoshFormField cardField,
      @NonNull View cardFieldOverlay, @NonNull TextView cardRetry,
      @NonNull TextView checkingAvailabilityButton, @NonNull LinearLayout checkingAvailabilityLayout,
      @NonNull TextView datesPriceInfo, @NonNull DoshFormField email,
      @NonNull BouncingDotsView emailBouncingDots, @NonNull View emailDivider,
      @NonNull LinearLayout emailError, @NonNull TextView emailErrorText,
      @NonNull View emailOverlay, @NonNull TextView emailRetry,
      @NonNull DoshFormField guestFirstName, @NonNull View guestInformationDivider,
      @NonNull Switch guestInformationSwitch, @NonNull DoshFormField guestLastName,
      @NonNull LinearLayout guestName, @NonNull ImageView hotelImage,
      @NonNull View hotelImageDim, @NonNull TextView hotelName, @NonNull TextView mainButton,
      @NonNull NavigationBarLayout navBarLayoutBookingDetails,
      @NonNull TextView paymentMethodSectionTitle, @NonNull LinearLayout refundLayout,
      @NonNull TextView refundPolicy, @NonNull TextView refundPolicyLink,
      @NonNull TextView roomTitle, @NonNull ScrollView scrollView,
      @NonNull LinearLayout scrollViewContent, @NonNull BonusBinding travelBonusItem,
      @NonNull PriceBreakdownBinding travelPriceDetails,
      @NonNull View travelPriceDetailsDivider, @NonNull PromoCodeBinding travelPromoCode) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.billingAddress = billingAddress;
    this.billingCity = billingCity;
    this.billingCityStateZip = billingCityStateZip;
    this.billingFirstName = billingFirstName;
    this.billingLastName = billingLastName;
    this.billingName = billingName;
    this.billingSectionTitle = billingSectionTitle;
    this.billingState = billingState;
    this.billingStateOverlay = billingStateOverlay;
    this.billingZip = billingZip;
    this.containerLayout = containerLayout;
    this.bookingFooter = bookingFooter;
    this.bookingFooterGradient = bookingFooterGradient;
    this.bookingGuestInformationTitle = bookingGuestInformationTitle;
    this.bookingLegalText = bookingLegalText;
    this.bookingSameAsBilling = bookingSameAsBilling;
    this.bookingTermsText = bookingTermsText;
    this.cardBouncingDots = cardBouncingDots;
    this.cardCvv = cardCvv;
    this.cardDivider = cardDivider;
    this.cardError = cardError;
    this.cardErrorText = cardErrorText;
    this.cardField = cardField;
    this.cardFieldOverlay = cardFieldOverlay;
    this.cardRetry = cardRetry;
    this.checkingAvailabilityButton = checkingAvailabilityButton;
    this.checkingAvailabilityLayout = checkingAvailabilityLayout;
    this.datesPriceInfo = datesPriceInfo;
    this.email = email;
    this.emailBouncingDots = emailBouncingDots;
    this.emailDivider = emailDivider;
    this.emailError = emailError;
    this.emailErrorText = emailErrorText;
    this.emailOverlay = emailOverlay;
    this.emailRetry = emailRetry;
    this.guestFirstName = guestFirstName;
    this.guestInformationDivider = guestInformationDivider;
    this.guestInformationSwitch = guestInformationSwitch;
    this.guestLastName = guestLastName;
    this.guestName = guestName;
    this.hotelImage = hotelImage;
    this.hotelImageDim = hotelImageDim;
    this.hotelName = hotelName;
    this.mainButton = mainButton;
    this.navBarLayoutBookingDetails = navBarLayoutBookingDetails;
    this.paymentMethodSectionTitle = paymentMethodSectionTitle;
    this.refundLayout = refundLayout;
    this.refundPolicy = refundPolicy;
    this.refundPolicyLink = refundPolicyLink;
    this.roomTitle = roomTitle;
    this.scrollView = scrollView;
    this.scrollViewContent = scrollViewContent;
    this.travelBonusItem = travelBonusItem;
    this.travelPriceDetails = travelPriceDetails;
    this.travelPriceDetailsDivider = travelPriceDetailsDivider;
    this.travelPromoCode = travelPromoCode;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers need
   * no cast; the result is the same object bind received as its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of an already inflated instance of this layout; it neither inflates nor
   * attaches anything. Every listed view is required: a missing one ends the call with
   * NullPointerException, and a view of the wrong class ends it with ClassCastException at its
   * assignment.
   */
  @NonNull
  public static BookingFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // break missingId leaves this block and skips the return, so control lands on the error path
    // below with id still holding the value of the lookup that failed; the block cannot fall
    // through because it ends in a return.
    missingId: {
      // Each step sets id before its lookup so the error path can report it; findChildViewById is
      // generic, and its result is cast to the local's declared type at the assignment.
      id = com.solsaren.client.R.id.addCard;
      TextView addCard = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks addCard, id is still R.id.addCard when control jumps, so the
      // message reads "Missing required view with ID: " followed by that resource's name in
      // package:id/addCard form.
      if (addCard == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.billingAddress;
      DoshFormField billingAddress = ViewBindings.findChildViewById(rootView, id);
      if (billingAddress == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.billingCity;
      DoshFormField billingCity = ViewBindings.findChildViewById(rootView, id);
      if (billingCity == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.billingCityStateZip;
      LinearLayout billingCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (billingCityStateZip == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.billingFirstName;
      DoshFormField billingFirstName = ViewBindings.findChildViewById(rootView, id);
      if (billingFirstName == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.billingLastName;
      DoshFormField billingLastName = ViewBindings.findChildViewById(rootView, id);
      if (billingLastName == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.billingName;
      LinearLayout billingName = ViewBindings.findChildViewById(rootView, id);
      if (billingName == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.billingSectionTitle;
      TextView billingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingSectionTitle == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.billingState;
      DoshFormField billingState = ViewBindings.findChildViewById(rootView, id);
      if (billingState == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.billingStateOverlay;
      View billingStateOverlay = ViewBindings.findChildViewById(rootView, id);
      if (billingStateOverlay == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.billingZip;
      DoshFormField billingZip = ViewBindings.findChildViewById(rootView, id);
      if (billingZip == null) {
        break missingId;
      }

      // A cast, not a lookup, and it does not change id. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here, after the first eleven lookups have already succeeded.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = com.solsaren.client.R.id.bookingFooter;
      LinearLayout bookingFooter = ViewBindings.findChildViewById(rootView, id);
      if (bookingFooter == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.bookingFooterGradient;
      View bookingFooterGradient = ViewBindings.findChildViewById(rootView, id);
      if (bookingFooterGradient == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.bookingGuestInformationTitle;
      TextView bookingGuestInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingGuestInformationTitle == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.bookingLegalText;
      TextView bookingLegalText = ViewBindings.findChildViewById(rootView, id);
      if (bookingLegalText == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.bookingSameAsBilling;
      TextView bookingSameAsBilling = ViewBindings.findChildViewById(rootView, id);
      if (bookingSameAsBilling == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.bookingTermsText;
      TextView bookingTermsText = ViewBindings.findChildViewById(rootView, id);
      if (bookingTermsText == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.cardBouncingDots;
      BouncingDotsView cardBouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (cardBouncingDots == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.cardCvv;
      DoshFormField cardCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardCvv == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.cardDivider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      // Lookups do not depend on each other; order matters only for reporting. If both cardError
      // and email were missing, the message would name cardError, because it is checked first and
      // the method never reaches email.
      id = com.solsaren.client.R.id.cardError;
      LinearLayout cardError = ViewBindings.findChildViewById(rootView, id);
      if (cardError == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.cardErrorText;
      TextView cardErrorText = ViewBindings.findChildViewById(rootView, id);
      if (cardErrorText == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.cardField;
      DoshFormField cardField = ViewBindings.findChildViewById(rootView, id);
      if (cardField == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.cardFieldOverlay;
      View cardFieldOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cardFieldOverlay == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.cardRetry;
      TextView cardRetry = ViewBindings.findChildViewById(rootView, id);
      if (cardRetry == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.checkingAvailabilityButton;
      TextView checkingAvailabilityButton = ViewBindings.findChildViewById(rootView, id);
      if (checkingAvailabilityButton == null) {
        break missingId;
      }

      // Like every lookup here, a null result reports this id; no view is optional, so a layout
      // variant without this view cannot be bound by this class.
      id = com.solsaren.client.R.id.checkingAvailabilityLayout;
      LinearLayout checkingAvailabilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkingAvailabilityLayout == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.datesPriceInfo;
      TextView datesPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (datesPriceInfo == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.email;
      DoshFormField email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.emailBouncingDots;
      BouncingDotsView emailBouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (emailBouncingDots == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.emailDivider;
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.emailError;
      LinearLayout emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.emailErrorText;
      TextView emailErrorText = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorText == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.emailOverlay;
      View emailOverlay = ViewBindings.findChildViewById(rootView, id);
      if (emailOverlay == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.emailRetry;
      TextView emailRetry = ViewBindings.findChildViewById(rootView, id);
      if (emailRetry == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.guestFirstName;
      DoshFormField guestFirstName = ViewBindings.findChildViewById(rootView, id);
      if (guestFirstName == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.guestInformationDivider;
      View guestInformationDivider = ViewBindings.findChildViewById(rootView, id);
      if (guestInformationDivider == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.guestInformationSwitch;
      // The assignment casts to the platform Switch, so the layout view under this id must be that
      // class or a subclass of it.
      Switch guestInformationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (guestInformationSwitch == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.guestLastName;
      DoshFormField guestLastName = ViewBindings.findChildViewById(rootView, id);
      if (guestLastName == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.guestName;
      LinearLayout guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.hotelImage;
      ImageView hotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.hotelImageDim;
      View hotelImageDim = ViewBindings.findChildViewById(rootView, id);
      if (hotelImageDim == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.hotelName;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.mainButton;
      TextView mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      // The custom navigation bar type is enforced the same way: a plain view under this id passes
      // the null check but fails the cast.
      id = com.solsaren.client.R.id.navBarLayoutBookingDetails;
      NavigationBarLayout navBarLayoutBookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (navBarLayoutBookingDetails == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.paymentMethodSectionTitle;
      TextView paymentMethodSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSectionTitle == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.refundLayout;
      LinearLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.refundPolicy;
      TextView refundPolicy = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicy == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.refundPolicyLink;
      TextView refundPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyLink == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.roomTitle;
      TextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      // This id comes from dosh.core.R, not com.solsaren.client.R like every other lookup here. The
      // layout must use that resource for this view. If the view is missing, the error message
      // names the core package's resource.
      id = com.solsaren.client.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.scrollViewContent;
      LinearLayout scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.travelBonusItem;
      // Found as a plain View because it is the root of an included layout; only once it is
      // non-null is it passed to the nested bind.
      View travelBonusItem = ViewBindings.findChildViewById(rootView, id);
      if (travelBonusItem == null) {
        break missingId;
      }
      // The nested binding is built right away, before the later lookups, so any exception from
      // BonusBinding.bind propagates out of this method unchanged instead of producing this
      // method's missing-view message.
      BonusBinding binding_travelBonusItem = BonusBinding.bind(travelBonusItem);

      id = com.solsaren.client.R.id.travelPriceDetails;
      View travelPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (travelPriceDetails == null) {
        break missingId;
      }
      // Same pattern as the bonus item: null is reported through id, and any exception from the
      // nested bind propagates as thrown.
      PriceBreakdownBinding binding_travelPriceDetails = PriceBreakdownBinding.bind(travelPriceDetails);

      id = com.solsaren.client.R.id.travelPriceDetailsDivider;
      View travelPriceDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (travelPriceDetailsDivider == null) {
        break missingId;
      }

      id = com.solsaren.client.R.id.travelPromoCode;
      View travelPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (travelPromoCode == null) {
        break missingId;
      }
      // The last lookup; once it passes, every required view and all three nested bindings exist
      // and construction cannot fail for a missing view.
      PromoCodeBinding binding_travelPromoCode = PromoCodeBinding.bind(travelPromoCode);

      // containerLayout fills two parameters, rootView and the containerLayout field, and the
      // three included sections are passed as their bindings, not as the Views found for them.
      return new BookingFormBinding(containerLayout, addCard, billingAddress, billingCity,
          billingCityStateZip, billingFirstName, billingLastName, billingName, billingSectionTitle,
          billingState, billingStateOverlay, billingZip, containerLayout, bookingFooter,
          bookingFooterGradient, bookingGuestInformationTitle, bookingLegalText,
          bookingSameAsBilling, bookingTermsText, cardBouncingDots, cardCvv, cardDivider, cardError,
          cardErrorText, cardField, cardFieldOverlay, cardRetry, checkingAvailabilityButton,
          checkingAvailabilityLayout, datesPriceInfo, email, emailBouncingDots, emailDivider,
          emailError, emailErrorText, emailOverlay, emailRetry, guestFirstName,
          guestInformationDivider, guestInformationSwitch, guestLastName, guestName, hotelImage,
          hotelImageDim, hotelName, mainButton, navBarLayoutBookingDetails,
          paymentMethodSectionTitle, refundLayout, refundPolicy, refundPolicyLink, roomTitle,
          scrollView, scrollViewContent, binding_travelBonusItem, binding_travelPriceDetails,
          travelPriceDetailsDivider, binding_travelPromoCode);
    }
    // Reached only through break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message; it throws Resources.NotFoundException instead if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; the only detail it carries is the
    // fixed prefix followed by the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
