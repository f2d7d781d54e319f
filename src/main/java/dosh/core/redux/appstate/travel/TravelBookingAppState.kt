/*
 * Holds the state of a travel booking flow in one data class. It covers the chosen rate and
 * availability check, card and CVV length, email addresses, the billing and booking form, booking
 * tokens and status, cancellation terms, and promo code checks. Every property has a default
 * value.
 */
package dosh.core.redux.appstate.travel

import com.solsaren.client.model.Alert
import dosh.core.model.Card
import com.solsaren.client.model.travel.TravelBookingForm
import dosh.core.model.travel.TravelBookingRateType
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeAlert
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import com.solsaren.client.model.travel.TravelPropertyRate
import dosh.core.model.travel.TravelPropertyRateChangeAlert
import dosh.core.model.travel.TravelPropertyRatePromoCodeStatus
import dosh.core.model.user.EmailAddress

/**
 * A no-argument call gives the starting state. For example, TravelBookingAppState() has
 * checkingAvailability false, cvvLength 0, guestInformationSameAsBilling true, and a new
 * TravelBookingForm. Since every property is a var, an instance can be changed in place. copy() is
 * shallow, so the copy shares the form and the emails list with the original.
 */
data class TravelBookingAppState(
    var rate: TravelPropertyRate? = null,
    var rateType: TravelBookingRateType? = null,
    var checkingAvailability: Boolean = false,
    var resortFeeText: String? = null,
    var policyText: String? = null,
    var legalText: String? = null,
    var preBookingStatus: TravelPropertyBookingStatus? = null,
    var availabilityChangeAlert: TravelPropertyAvailabilityChangeAlert? = null,
    var rateChangeAlert: TravelPropertyRateChangeAlert? = null,
    var checkAvailabilityError: Throwable? = null,
    var selectedCard: Card? = null,
    var cvvLength: Int = 0,
    var loadingEmails: Boolean = false,
    var emails: List<EmailAddress>? = null,
    var selectedEmailAddress: EmailAddress? = null,
    var emailsError: Throwable? = null,
    var guestInformationSameAsBilling: Boolean = true,
    var billingDetailsFilled: Boolean = false,
    var bookingDetailsFilled: Boolean = false,
    var form: TravelBookingForm = TravelBookingForm(),
    var requestToken: String? = null,
    var cardCvvNonce: String? = null,
    var statusPollingToken: String? = null,
    var bookingStatus: TravelPropertyBookingStatus? = null,
    var alert: Alert? = null,
    var bookingRateChangeAlert: TravelPropertyRateChangeAlert? = null,
    var refundable: Boolean = false,
    var cancellationPolicy: String? = null,
    var cancellationFeeText: String? = null,
    var prefilledPromoCode: String? = null,
    var promoCode: String? = null,
    var checkingPromoCode: Boolean = false,
    var promoCodeStatus: TravelPropertyRatePromoCodeStatus? = null,
    var promoCodeStatusMessage: String? = null,
)
