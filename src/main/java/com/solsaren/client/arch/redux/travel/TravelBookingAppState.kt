/*
 * Holds the state of a travel property booking flow in one mutable data class: the chosen rate and
 * its availability check, fee, policy and legal texts, the payment card and CVV length, email
 * choices, form completion flags, request and polling tokens, and booking status or alert.
 */
package com.solsaren.client.arch.redux.travel

import com.solsaren.client.model.AccountsAndCardsResponse
import com.solsaren.client.model.Alert
import com.solsaren.client.model.EmailAddress
import com.solsaren.client.model.travel.TravelBookingForm
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeAlert
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import com.solsaren.client.model.travel.TravelPropertyRate

/**
 * Every property has a default, so TravelBookingAppState() starts with nulls, false flags, a
 * cvvLength of 0, a new TravelBookingForm and guestInformationSameAsBilling true. As a data class,
 * copy() is shallow, so a copy shares the same form object.
 */
data class TravelBookingAppState(
    var rate: TravelPropertyRate? = null,
    var checkingAvailability: Boolean = false,
    var resortFeeText: String? = null,
    var policyText: String? = null,
    var legalText: String? = null,
    var preBookingStatus: TravelPropertyBookingStatus? = null,
    var availabilityChangeAlert: TravelPropertyAvailabilityChangeAlert? = null,
    var checkAvailabilityError: Throwable? = null,
    var selectedCard: AccountsAndCardsResponse.Card? = null,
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
    var alert: Alert? = null
)
