/*
 * Reducers for a hotel booking checkout, where each action changes the shared booking state in
 * place from its reduce method. Data moves through it in order: picking a rate keeps or mints a
 * request token, the availability check runs as a start, response and error trio, and card and
 * email results fill in defaults. Form field actions then store the text, an error string resource
 * or -1 for no error, and a validity flag. Actions that extend ValidateForm must make their own
 * changes before calling super.reduce, which recomputes billingDetailsFilled and then
 * bookingDetailsFilled. Booking ends with polling for the booking status.
 */
package com.solsaren.client.arch.redux.travel

import androidx.annotation.CallSuper
import androidx.annotation.StringRes

import com.solsaren.client.R
import com.solsaren.client.analytics.TravelAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.model.AccountsAndCardsResponse
import com.solsaren.client.model.Alert
import com.solsaren.client.model.DoshCardNetwork
import com.solsaren.client.model.EmailAddress
import com.solsaren.client.model.LinkCardResponse
import com.solsaren.client.model.travel.TravelBookingForm
import com.solsaren.client.model.travel.TravelBookingRateAvailabilityResponse
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import com.solsaren.client.model.travel.TravelPropertyRate

import dosh.core.Constants
import java.util.UUID

/**
 * Every subtype writes straight into state.authedAppState.travelAppState.bookingAppState; reduce
 * returns nothing, so the caller sees the change only through that shared object.
 */
sealed class TravelBookingAction : DoshAction() {

    companion object {
        /**
         * Used for both the zip error and zipValid, so both apply the same minimum.
         */
        private const val MIN_ZIP_LENGTH = 5
    }

    /**
     * Keeps the current token when the same rate, compared with ==, is picked again and a
     * non-blank token exists; otherwise it stores a fresh random UUID. Picking rate A twice keeps
     * one token, while switching to rate B replaces it. Callers must run this before they assign
     * the new rate. If the order were reversed, the comparison would always match and a stale
     * token would be kept.
     */
    protected fun AppState.generateBookingRequestTokenIfNeeded(rate: TravelPropertyRate) {
        if (authedAppState.travelAppState.bookingAppState.rate == rate &&
                !authedAppState.travelAppState.bookingAppState.requestToken.isNullOrBlank()) {
            return
        }

        authedAppState.travelAppState.bookingAppState.requestToken = UUID.randomUUID().toString()
    }

    /**
     * Starts a fresh checkout for the chosen rate: billing and guest flags go back to defaults and
     * the form is replaced with an empty TravelBookingForm. origin is not read in reduce.
     */
    class PropertyRateSelectedAction(
        val rate: TravelPropertyRate,
        val origin: TravelAnalyticsService.CheckoutOrigin
    ) : TravelBookingAction() {

        override fun reduce(state: AppState) {
            state.generateBookingRequestTokenIfNeeded(rate)
            state.authedAppState.travelAppState.bookingAppState.rate = rate
            state.authedAppState.travelAppState.bookingAppState.guestInformationSameAsBilling = true
            state.authedAppState.travelAppState.bookingAppState.billingDetailsFilled = false
            state.authedAppState.travelAppState.bookingAppState.bookingDetailsFilled = false
            state.authedAppState.travelAppState.bookingAppState.form = TravelBookingForm()
        }
    }

    /**
     * Unlike PropertyRateSelectedAction, this keeps the form and the filled flags, so the entered
     * details survive a rate change; only a pending alert is cleared.
     */
    class PropertyRateChangedAction(val rate: TravelPropertyRate) : TravelBookingAction() {

        override fun reduce(state: AppState) {
            state.generateBookingRequestTokenIfNeeded(rate)
            state.authedAppState.travelAppState.bookingAppState.rate = rate
            state.authedAppState.travelAppState.bookingAppState.alert = null
        }
    }

    /**
     * Clearing the token makes the next selection mint a new one even when the same rate is picked
     * again.
     */
    object ClearPropertyRateSelectionAction : TravelBookingAction() {

        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.requestToken = null
            state.authedAppState.travelAppState.bookingAppState.rate = null
            state.authedAppState.travelAppState.bookingAppState.alert = null
            state.authedAppState.travelAppState.bookingAppState.guestInformationSameAsBilling = true
            state.authedAppState.travelAppState.bookingAppState.billingDetailsFilled = false
            state.authedAppState.travelAppState.bookingAppState.bookingDetailsFilled = false
            state.authedAppState.travelAppState.bookingAppState.form = TravelBookingForm()
        }
    }

    /**
     * Clears every result of an earlier check, so text from a past rate can't show while
     * checkingAvailability is true.
     */
    object CheckBookingRateAvailability : TravelBookingAction() {

        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.checkingAvailability = true
            state.authedAppState.travelAppState.bookingAppState.resortFeeText = null
            state.authedAppState.travelAppState.bookingAppState.policyText = null
            state.authedAppState.travelAppState.bookingAppState.legalText = null
            state.authedAppState.travelAppState.bookingAppState.preBookingStatus = null
            state.authedAppState.travelAppState.bookingAppState.checkAvailabilityError = null
            state.authedAppState.travelAppState.bookingAppState.availabilityChangeAlert = null
        }
    }

    class CheckBookingRateAvailabilityResponse(val response: TravelBookingRateAvailabilityResponse) : TravelBookingAction() {

        override fun reduce(state: AppState) {

            // The rate is replaced only when the response carries one; a null rate keeps the
            // current selection.
            response.rate?.also { updatedRate ->
                state.authedAppState.travelAppState.bookingAppState.rate = updatedRate
            }
            state.authedAppState.travelAppState.bookingAppState.checkingAvailability = false
            state.authedAppState.travelAppState.bookingAppState.resortFeeText = response.resortFeeText
            state.authedAppState.travelAppState.bookingAppState.policyText = response.policyText
            state.authedAppState.travelAppState.bookingAppState.legalText = response.legalText
            state.authedAppState.travelAppState.bookingAppState.preBookingStatus = response.status
            state.authedAppState.travelAppState.bookingAppState.checkAvailabilityError = null
            state.authedAppState.travelAppState.bookingAppState.availabilityChangeAlert = response.alert
        }
    }

    /**
     * Mirrors the start action but records the error and leaves checkingAvailability false.
     */
    class CheckBookingRateAvailabilityError(val error: Throwable?) : TravelBookingAction() {

        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.checkingAvailability = false
            state.authedAppState.travelAppState.bookingAppState.resortFeeText = null
            state.authedAppState.travelAppState.bookingAppState.policyText = null
            state.authedAppState.travelAppState.bookingAppState.legalText = null
            state.authedAppState.travelAppState.bookingAppState.preBookingStatus = null
            state.authedAppState.travelAppState.bookingAppState.checkAvailabilityError = error
            state.authedAppState.travelAppState.bookingAppState.availabilityChangeAlert = null
        }
    }

    // Selected card reducers.
    object ClearSelectedCard : ValidateForm() {

        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.selectedCard = null
            // super runs after the card is cleared, so billingDetailsFilled is recomputed as
            // false.
            super.reduce(state)
        }
    }

    class FetchCardsSuccess(val cards: List<AccountsAndCardsResponse.Card>) : TravelBookingAction() {

        override fun reduce(state: AppState) {
            val currentSelectedCard = state.authedAppState.travelAppState.bookingAppState.selectedCard
            // Picks the first card only when nothing is selected yet, so a later fetch never
            // overrides a user's choice; an empty list changes nothing.
            if (cards.isNotEmpty() && currentSelectedCard == null) {
                cards.first().also { selectedCard ->
                    state.authedAppState.travelAppState.bookingAppState.selectedCard = selectedCard
                    // The expected CVV length follows the card network: one constant for AMEX,
                    // another for every other network.
                    state.authedAppState.travelAppState.bookingAppState.cvvLength =
                            if (selectedCard.cardNetwork == DoshCardNetwork.AMEX) Constants.Card.CVV_LENGTH_AMEX else Constants.Card.CVV_LENGTH_OTHER
                }
            }
        }
    }

    /**
     * The linked card is copied into an AccountsAndCardsResponse.Card, the type that selectedCard
     * holds. It is selected only if no card is chosen. This action does not extend ValidateForm,
     * so the filled flags are not recomputed here.
     */
    class LinkCardSuccess(val card: LinkCardResponse.Card) : TravelBookingAction() {

        override fun reduce(state: AppState) {
            if (state.authedAppState.travelAppState.bookingAppState.selectedCard == null) {
                with(card) {
                    AccountsAndCardsResponse.Card(
                            cardId = cardId,
                            cardNetwork = network,
                            last4 = last4,
                            description = description
                    )
                }.also { newCard ->
                    state.authedAppState.travelAppState.bookingAppState.selectedCard = newCard
                    state.authedAppState.travelAppState.bookingAppState.cvvLength =
                            if (newCard.cardNetwork == DoshCardNetwork.AMEX) Constants.Card.CVV_LENGTH_AMEX else Constants.Card.CVV_LENGTH_OTHER
                }
            }
        }
    }

    object LoadDefaultCard : TravelBookingAction() {


        override fun reduce(state: AppState) {
            if (state.authedAppState.travelAppState.bookingAppState.selectedCard == null) {
                // A null or empty card list in the accounts state leaves the selection unset.
                state.authedAppState.accountsAppState.cards?.firstOrNull()?.also { defaultCard ->
                    state.authedAppState.travelAppState.bookingAppState.selectedCard = defaultCard
                    state.authedAppState.travelAppState.bookingAppState.cvvLength =
                            if (defaultCard.cardNetwork == DoshCardNetwork.AMEX) Constants.Card.CVV_LENGTH_AMEX else Constants.Card.CVV_LENGTH_OTHER
                }
            }
        }
    }

    /**
     * Unlike the fetch and link actions, this replaces any current card. The form's cvvValid and
     * cvvError are not refreshed for the new length, but super rechecks the CVV length for
     * billingDetailsFilled.
     */
    class SelectCard(val card: AccountsAndCardsResponse.Card) : ValidateForm() {

        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.selectedCard = card
            state.authedAppState.travelAppState.bookingAppState.cvvLength = if (card.cardNetwork == DoshCardNetwork.AMEX) Constants.Card.CVV_LENGTH_AMEX else Constants.Card.CVV_LENGTH_OTHER
            super.reduce(state)
        }
    }

    object FetchEmails : ValidateForm() {

        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.loadingEmails = true
            // Clearing the selection lets FetchEmailsResponse choose a default from the new list.
            state.authedAppState.travelAppState.bookingAppState.selectedEmailAddress = null
            state.authedAppState.travelAppState.bookingAppState.emailsError = null
            super.reduce(state)
        }
    }

    class FetchEmailsResponse(val emails: List<EmailAddress>) : ValidateForm() {

        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.loadingEmails = false
            state.authedAppState.travelAppState.bookingAppState.emails = emails
            state.authedAppState.travelAppState.bookingAppState.emailsError = null
            // A default is chosen only when no address is selected, so a choice made during the
            // fetch is kept.
            if (state.authedAppState.travelAppState.bookingAppState.selectedEmailAddress == null) {
                var defaultEmailAddress: EmailAddress? = null
                // Find a verified & preferred email.
                for (email in emails) {
                    if (email.preferred && email.verified) {
                        defaultEmailAddress = email
                        break
                    }
                    if (email.verified) {
                        defaultEmailAddress = email
                    }
                    if (email.preferred && defaultEmailAddress == null) {
                        defaultEmailAddress = email
                    }
                }
                // If no one is verified or preferred simply take the first.
                if (defaultEmailAddress == null) {
                    // An empty list leaves the selection null, which keeps billingDetailsFilled
                    // false.
                    defaultEmailAddress = emails.firstOrNull()
                }
                state.authedAppState.travelAppState.bookingAppState.selectedEmailAddress = defaultEmailAddress
            }
            super.reduce(state)
        }
    }

    class FetchEmailsError(val error: Throwable?) : ValidateForm() {

        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.loadingEmails = false
            state.authedAppState.travelAppState.bookingAppState.selectedEmailAddress = null
            state.authedAppState.travelAppState.bookingAppState.emailsError = error
            super.reduce(state)
        }
    }

    /**
     * Does not extend ValidateForm, so the filled flags are not recomputed after this change.
     */
    class SelectEmailAddress(val emailAddress: EmailAddress) : TravelBookingAction() {

        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.selectedEmailAddress = emailAddress
        }
    }

    // Booking form reducers.

    class CvvChanged(private val cvv: String, private val focusLost: Boolean = false) : ValidateForm() {
        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form

            // Errors are withheld while the user types until the field first loses focus. Once an
            // error is showing, it updates on every keystroke. With cvvLength 3, entering "12" and
            // leaving the field yields bookingCvvInvalid; typing "123" afterwards clears it to -1.
            val error = if (form.cvvError != -1 || focusLost) {
                when {
                    cvv.isEmpty() -> R.string.bookingCvvEmpty
                    cvv.length < state.authedAppState.travelAppState.bookingAppState.cvvLength -> R.string.bookingCvvInvalid
                    else -> -1
                }
            } else -1

            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                    cvv = cvv,
                    cvvError = error,
                    cvvValid = cvv.length >= state.authedAppState.travelAppState.bookingAppState.cvvLength
            )

            super.reduce(state)
        }
    }

    class FirstNameChanged(private val firstName: String, private val focusLost: Boolean = false) : ValidateForm() {
        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form

            // Blank text, spaces included, counts as empty here, unlike the CVV and zip checks,
            // which use isEmpty.
            val error = getErrorIfEmpty(firstName, R.string.bookingFirstNameEmpty, form.firstNameError, focusLost)

            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                    firstName = firstName,
                    firstNameError = error,
                    firstNameValid = firstName.isNotBlank()
            )

            super.reduce(state)
        }
    }

    class LastNameChanged(private val lastName: String, private val focusLost: Boolean = false) : ValidateForm() {
        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form

            val error = getErrorIfEmpty(lastName, R.string.bookingLastNameEmpty, form.lastNameError, focusLost)

            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                    lastName = lastName,
                    lastNameError = error,
                    lastNameValid = lastName.isNotBlank()
            )

            super.reduce(state)
        }
    }

    class AddressChanged(private val address: String, private val focusLost: Boolean = false) : ValidateForm() {

        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form

            val error = getErrorIfEmpty(address, R.string.bookingAddressEmpty, form.addressError, focusLost)

            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                    address = address,
                    addressError = error,
                    addressValid = address.isNotBlank()
            )

            super.reduce(state)
        }
    }

    class CityChanged(private val city: String, private val focusLost: Boolean = false) : ValidateForm() {

        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form

            val error = getErrorIfEmpty(city, R.string.bookingCityEmpty, form.cityError, focusLost)

            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                    city = city,
                    cityError = error,
                    cityValid = city.isNotBlank()
            )

            super.reduce(state)
        }
    }

    class StateChanged(
            private val bookingState: String,
            private val focusLost: Boolean = false
    ) : ValidateForm() {

        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form

            val error = getErrorIfEmpty(bookingState, R.string.bookingStateEmpty, form.stateError, focusLost)

            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                    state = bookingState,
                    stateError = error,
                    stateValid = bookingState.isNotBlank()
            )

            super.reduce(state)
        }
    }

    class ZipChanged(private val zip: String, private val focusLost: Boolean = false) : ValidateForm() {
        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form

            // Same gating as the CVV field. After focus is lost, "1234" yields bookingZipInvalid
            // and zipValid is false, because 4 < MIN_ZIP_LENGTH (5).
            val error = if (form.zipError != -1 || focusLost) {
                when {
                    zip.isEmpty() -> R.string.bookingZipEmpty
                    zip.length < MIN_ZIP_LENGTH -> R.string.bookingZipInvalid
                    else -> -1
                }
            } else -1

            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                    zip = zip,
                    zipError = error,
                    zipValid = zip.length >= MIN_ZIP_LENGTH
            )

            super.reduce(state)
        }
    }

    class GuestInformationAction(
            val sameAsBilling: Boolean
    ) : ValidateForm() {

        override fun reduce(state: AppState) {
            // Changing this toggle alone can change bookingDetailsFilled, since guest names are
            // required only when it is false.
            state.authedAppState.travelAppState.bookingAppState.guestInformationSameAsBilling = sameAsBilling

            super.reduce(state)
        }
    }

    class GuestFirstNameChanged(
            private val guestFirstName: String,
            private val focusLost: Boolean = false
    ) : ValidateForm() {

        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form

            // Guest name fields reuse the billing name error strings.
            val error = getErrorIfEmpty(guestFirstName, R.string.bookingFirstNameEmpty, form.guestFirstNameError, focusLost)

            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                    guestFirstName = guestFirstName,
                    guestFirstNameError = error,
                    guestFirstNameValid = guestFirstName.isNotBlank()
            )

            super.reduce(state)
        }
    }

    class GuestLastNameChanged(
            private val guestLastName: String,
            private val focusLost: Boolean = false
    ) : ValidateForm() {

        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form

            val error = getErrorIfEmpty(guestLastName, R.string.bookingLastNameEmpty, form.guestLastNameError, focusLost)

            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                    guestLastName = guestLastName,
                    guestLastNameError = error,
                    guestLastNameValid = guestLastName.isNotBlank()
            )

            super.reduce(state)
        }
    }

    // Common operations for form validation.

    open class ValidateForm : TravelBookingAction() {

        /**
         * Subclasses must call super last. The flags read the fields that the subclass has just
         * written. Billing is computed before booking because isBookingDetailsFilled reads the
         * billingDetailsFilled value stored one step earlier.
         */
        @CallSuper
        override fun reduce(state: AppState) {
            // Validate billing details.
            state.authedAppState.travelAppState.bookingAppState.billingDetailsFilled =
                    isBillingDetailsFilled(state.authedAppState.travelAppState.bookingAppState)
            // Validate booking details.
            state.authedAppState.travelAppState.bookingAppState.bookingDetailsFilled =
                    isBookingDetailsFilled(state.authedAppState.travelAppState.bookingAppState)
        }

        /**
         * && binds tighter than ||. This returns -1 when the text is not blank, or when no error
         * was showing and focus was not lost. Blank text after a blur, or while an error is
         * already shown, gets errorResId. Example: "  " with focusLost true returns errorResId.
         */
        fun getErrorIfEmpty(text: String, @StringRes errorResId: Int, @StringRes previousErrorResId: Int, focusLost: Boolean): Int {
            return if (previousErrorResId == -1 && !focusLost || text.isNotBlank()) -1 else errorResId
        }

        /**
         * Requires a card, an email address, a CVV of at least cvvLength, non-blank names,
         * address, city and state, and a zip of at least MIN_ZIP_LENGTH. The checks read the
         * stored fields, not the per-field valid flags. Guest names are not part of billing.
         */
        private fun isBillingDetailsFilled(state: TravelBookingAppState): Boolean {
            return state.selectedCard != null &&
                    state.selectedEmailAddress != null &&
                    state.form.cvv.length >= state.cvvLength &&
                    state.form.firstName.isNotBlank() &&
                    state.form.lastName.isNotBlank() &&
                    state.form.address.isNotBlank() &&
                    state.form.city.isNotBlank() &&
                    state.form.state.isNotBlank() &&
                    state.form.zip.length >= MIN_ZIP_LENGTH
        }

        /**
         * Booking is complete only when billing is. Guest names are needed only when the guest is
         * not the billing person. For example, with the toggle off and an empty guest last name,
         * this is false.
         */
        private fun isBookingDetailsFilled(state: TravelBookingAppState): Boolean {
            return state.billingDetailsFilled &&
                    (state.guestInformationSameAsBilling || state.form.guestFirstName.isNotBlank()) &&
                    (state.guestInformationSameAsBilling || state.form.guestLastName.isNotBlank())
        }
    }

    class BookProperty(private val cardCvvNonce: String) : TravelBookingAction() {

        override fun reduce(state: AppState) {
            // Only stores the nonce in state; nothing else in this reducer changes.
            state.authedAppState.travelAppState.bookingAppState.cardCvvNonce = cardCvvNonce
        }
    }

    class StartBookingStatusPolling(val statusPollingToken: String) : TravelBookingAction() {

        override fun reduce(state: AppState) {
            // The status is set to PENDING together with the token that the status checks use.
            state.authedAppState.travelAppState.bookingAppState.bookingStatus = TravelPropertyBookingStatus.PENDING
            state.authedAppState.travelAppState.bookingAppState.statusPollingToken = statusPollingToken
        }
    }

    object CheckBookingStatus : TravelBookingAction() {

        /**
         * This reducer leaves the state unchanged.
         */
        override fun reduce(state: AppState) {
        }
    }

    class UpdateBookingStatus(
            val status: TravelPropertyBookingStatus,
            val alert: Alert? = null
    ) : TravelBookingAction() {

        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.bookingStatus = status

            // While the status is PENDING, the alert is left as it is. Any other status overwrites
            // the alert, and a null alert clears it. Only FAILED drops the polling token; other
            // non-pending statuses keep it.
            if (status != TravelPropertyBookingStatus.PENDING) {
                state.authedAppState.travelAppState.bookingAppState.alert = alert
                if (status == TravelPropertyBookingStatus.FAILED) {
                    state.authedAppState.travelAppState.bookingAppState.statusPollingToken = null
                }
            }
        }
    }

    object BookingAlertHandled : TravelBookingAction() {

        override fun reduce(state: AppState) {
            // Clearing the alert after it is handled stops the same alert from being shown again.
            state.authedAppState.travelAppState.bookingAppState.alert = null
        }
    }

    class BrainTreeTokenizationError(val error: String) : TravelBookingAction() {

        /**
         * This reducer leaves the state unchanged; the error string is only carried on the action.
         */
        override fun reduce(state: AppState) {
        }
    }

    /**
     * Names the nine form fields that have a matching change action above.
     */
    enum class BookingFormField {
        CVV, FIRST_NAME, LAST_NAME, ADDRESS, CITY, STATE, ZIP, GUEST_FIRST_NAME, GUEST_LAST_NAME
    }
}
