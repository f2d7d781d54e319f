/*
 * Reduces each step of a travel property checkout into the mutable booking state: choosing a rate,
 * checking its availability, picking a card and email, filling and validating the billing and
 * guest form, polling the booking status and applying promo codes. Each action's reduce mutates
 * state.authedAppState.travelAppState.bookingAppState in place, except ClearSelectedBooking, which
 * resets the my-bookings state. Form-related actions extend BookingFormAction and call
 * super.reduce last, so billingDetailsFilled and bookingDetailsFilled are recomputed from the
 * values just written. Availability, status and promo actions come in start/result pairs: a start
 * action raises a loading flag or clears old results, and the matching loaded, failed or checked
 * action fills them in.
 */
package travel

import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import com.solsaren.client.R
import com.solsaren.client.model.Alert
import dosh.core.Constants
import dosh.core.model.Card
import com.solsaren.client.model.DoshCardNetwork
import com.solsaren.client.analytics.TravelAnalyticsService.CheckoutOrigin
import com.solsaren.client.model.travel.TravelBookingForm
import com.solsaren.client.model.travel.TravelBookingRateAvailabilityResponse
import dosh.core.model.travel.TravelBookingRateType
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import com.solsaren.client.model.travel.TravelPropertyRate
import dosh.core.model.travel.TravelPropertyRateChangeAlert
import dosh.core.model.travel.TravelPropertyRatePromoCodeResponse
import dosh.core.model.travel.TravelPropertyRatePromoCodeStatus
import dosh.core.model.user.EmailAddress
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelBookingAppState
import java.util.UUID

/**
 * Sealed, so every booking action is one of the nested subclasses; the two protected helpers are
 * shared by the rate-selecting and availability actions.
 */
sealed class TravelBookingAction : DoshAction() {

    // region private general

    // prefill the promo code from the rate's cash back bonus, if there is one
    protected fun prefillPromoCode(state: TravelBookingAppState) {
        // Overwrites whatever code the user typed: a rate whose bonus carries code X sets
        // promoCode and prefilledPromoCode to X with status APPLIED, while no rate or no bonus
        // sets all three to null.
        val promoCode = state.rate?.cashBackBonus?.promoCode
        state.prefilledPromoCode = promoCode
        state.promoCode = promoCode
        state.promoCodeStatus = if (promoCode != null) TravelPropertyRatePromoCodeStatus.APPLIED else null
    }

    // we need to ensure that we have a request token at all times
    protected fun ensureRequestToken(state: AppState, rate: TravelPropertyRate) {
        // reuse the existing one, if it's for the same rate
        val shouldAssign = state.authedAppState.travelAppState.bookingAppState.rate != rate || state.authedAppState.travelAppState.bookingAppState.requestToken.isNullOrBlank()
        // generate a new one else
        if (shouldAssign) state.authedAppState.travelAppState.bookingAppState.requestToken = UUID.randomUUID().toString()
    }

    // endregion

    // region BookingAppState

    class BeginBooking(
        private val rate: TravelPropertyRate,
        private val rateType: TravelBookingRateType,
        val origin: CheckoutOrigin
    ) : TravelBookingAction() {
        /**
         * The token is kept only when the same rate comes back with a non-blank token, so
         * reopening checkout for an unchanged rate reuses its token while any other rate gets a
         * new random UUID. The form and both filled flags are reset.
         */
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            // keep or regenerate the request token for this rate
            ensureRequestToken(state, this@BeginBooking.rate)

            // ensureRequestToken compares against the rate still stored, so it must run before
            // this assignment; swapped, the rates would always match and an old token would be
            // kept.
            this.rate = this@BeginBooking.rate
            // rateType is only set here; SelectRate and ResetBooking leave it as it is.
            this.rateType = this@BeginBooking.rateType

            // default this to true
            guestInformationSameAsBilling = true

            // ensure these are also false
            billingDetailsFilled = false
            bookingDetailsFilled = false

            // A new empty form drops the CVV, names and their error ids; the filled flags above
            // are set directly because no BookingFormAction validation runs here.
            form = TravelBookingForm()

            // selected card and email are left unchanged

            // prefill the promo code from the rate, if there is one
            prefillPromoCode(this)
        }
    }

    /**
     * Switches rate within the checkout without touching the form, rate type, card or email; a
     * rate not equal to the stored one gets a new request token.
     */
    class SelectRate(private val rate: TravelPropertyRate) : TravelBookingAction() {
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            ensureRequestToken(state, this@SelectRate.rate)

            this.rate = this@SelectRate.rate

            // remove any previous alerts
            alert = null
            // Both the availability rate-change alert and the booking one are cleared, so alerts
            // about the previous rate don't carry over.
            rateChangeAlert = null
            bookingRateChangeAlert = null

            // prefill the promo code
            prefillPromoCode(this)
        }
    }

    /**
     * The null token makes the next BeginBooking or SelectRate generate a fresh one, as
     * ensureRequestToken treats a null token as missing. rateType, the promo code fields and
     * availability results are not touched here.
     */
    object ResetBooking : TravelBookingAction() {
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            // no token at all
            this.requestToken = null

            // wipe everything
            rate = null
            alert = null
            rateChangeAlert = null
            bookingRateChangeAlert = null

            // reset the addresses state
            guestInformationSameAsBilling = true

            // ensure these are also false
            billingDetailsFilled = false
            bookingDetailsFilled = false

            form = TravelBookingForm()

            // selected email and card are left unchanged
        }
    }

    /**
     * Blanks every field AvailabilityLoaded or AvailabilityFailed will refill, so text from a
     * previous check can't show while the new one is running.
     */
    object StartAvailabilityCheck : TravelBookingAction() {
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            checkingAvailability = true

            resortFeeText = null
            policyText = null
            legalText = null
            preBookingStatus = null
            checkAvailabilityError = null
            availabilityChangeAlert = null
            // AvailabilityLoaded writes rateChangeAlert only when the response carries one, so
            // clearing it here is what removes an older alert.
            rateChangeAlert = null
            // refundable status will be updated by the availability response
            refundable = false
            // reset this as well
            cancellationPolicy = null
            cancellationFeeText = null
        }
    }

    class AvailabilityLoaded(private val response: TravelBookingRateAvailabilityResponse) : TravelBookingAction() {
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            // The first lambda ends with an assignment and so returns Unit, which is non-null; the
            // elvis branch therefore runs only when response.rateChangeAlert is null.
            response.rateChangeAlert?.let {
                // if there was a rate change, we update the rate
                state.authedAppState.travelAppState.bookingAppState.rate = it.rate
                state.authedAppState.travelAppState.bookingAppState.rateChangeAlert = it
                state.authedAppState.travelAppState.bookingAppState.availabilityChangeAlert = null
            } ?: let {
                // else we store whatever the response gave us
                state.authedAppState.travelAppState.bookingAppState.availabilityChangeAlert = response.alert
                // A response without a rate keeps the rate already selected.
                response.rate?.let { state.authedAppState.travelAppState.bookingAppState.rate = it }
            }

            // and all other responses as well
            checkingAvailability = false
            resortFeeText = response.resortFeeText
            policyText = response.policyText
            legalText = response.legalText
            preBookingStatus = response.status
            checkAvailabilityError = null

            // grab the latest rate from the state
            val currentRate = state.authedAppState.travelAppState.bookingAppState.rate
            refundable = currentRate?.refundable ?: false
            cancellationPolicy = response.cancellationPolicy
            cancellationFeeText = response.cancellationFeeText

            // after the rate has been changed, we prefill the promo code
            // since the rate may have changed
            prefillPromoCode(this)
        }
    }

    /**
     * Mirrors StartAvailabilityCheck's resets but ends the loading state and keeps the error,
     * which may be null; the selected rate and its token stay.
     */
    class AvailabilityFailed(private val error: Throwable?) : TravelBookingAction() {
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            checkingAvailability = false
            resortFeeText = null
            policyText = null
            legalText = null
            preBookingStatus = null
            checkAvailabilityError = error
            availabilityChangeAlert = null
            rateChangeAlert = null
            refundable = false
            cancellationPolicy = null
            cancellationFeeText = null
        }
    }

    /**
     * super.reduce then sees no card, so billingDetailsFilled and, through it,
     * bookingDetailsFilled become false; cvvLength keeps the old card's value.
     */
    object ClearSelectedCard : BookingFormAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.selectedCard = null
            super.reduce(state)
        }
    }

    /**
     * Replaces any current selection with the first loaded card, unlike SelectDefaultCard, which
     * only fills an empty selection.
     */
    class CardsLoaded(private val cards: List<Card>) : BookingFormAction() {
        override fun reduce(state: AppState) {
            // An empty list leaves cvvLength 0, so any CVV passes the length checks, but billing
            // still can't complete because selectedCard is null.
            if (cards.isNotEmpty()) with(state.authedAppState.travelAppState.bookingAppState) {
                // select the first card here
                val card = cards.first()
                selectedCard = card

                // determine the cvv length
                cvvLength = if (card.cardNetwork == DoshCardNetwork.AMEX) Constants.Card.CVV_LENGTH_AMEX else Constants.Card.CVV_LENGTH_OTHER
            } else with(state.authedAppState.travelAppState.bookingAppState) {
                // in this case there are no cards at all, reset everything
                selectedCard = null
                // cvv length is zero
                cvvLength = 0
            }
            // Runs after the card and cvvLength are set, so the billing check compares the entered
            // CVV against the new length.
            super.reduce(state)
        }
    }

    /**
     * Stores a new Card built from the given card's six fields instead of the given instance;
     * otherwise it behaves like SelectCard.
     */
    class SelectCopiedCard(private val card: Card) : BookingFormAction() {
        override fun reduce(state: AppState) {
            // copy the card and store it
            val selectedCard = Card(card.cardId, card.cardName, card.cardNetwork, card.cardImageBase64, card.last4, card.description)
            state.authedAppState.travelAppState.bookingAppState.selectedCard = selectedCard

            // determine the cvv length
            state.authedAppState.travelAppState.bookingAppState.cvvLength = if (selectedCard.cardNetwork == DoshCardNetwork.AMEX) Constants.Card.CVV_LENGTH_AMEX else Constants.Card.CVV_LENGTH_OTHER
            // The entered CVV is not rechecked here: cvvError and cvvValid change only in
            // CvvChanged, while the billing check in super.reduce compares the CVV length with the
            // new cvvLength directly.
            super.reduce(state)
        }
    }

    /**
     * Fills an empty selection from the account's cards; a null or empty list, or a card already
     * chosen, leaves the state as it is. As a plain TravelBookingAction it does not rerun form
     * validation, so the filled flags keep their values until the next form action.
     */
    object SelectDefaultCard : TravelBookingAction() {
        override fun reduce(state: AppState) {
            if (state.authedAppState.travelAppState.bookingAppState.selectedCard == null) {
                val cards = state.authedAppState.accountsAppState.cards
                if (cards != null) {
                    cards.firstOrNull()?.let { card ->
                        // just set the first card
                        state.authedAppState.travelAppState.bookingAppState.selectedCard = card

                        // determine the cvv length
                        state.authedAppState.travelAppState.bookingAppState.cvvLength = if (card.cardNetwork == DoshCardNetwork.AMEX) Constants.Card.CVV_LENGTH_AMEX else Constants.Card.CVV_LENGTH_OTHER
                    }
                }
            }
        }
    }

    /**
     * Uses the given instance directly and sets cvvLength from its network: an AMEX card takes
     * CVV_LENGTH_AMEX, any other network CVV_LENGTH_OTHER.
     */
    class SelectCard(private val card: Card) : BookingFormAction() {
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            selectedCard = card
            // determine the cvv length
            cvvLength = if (card.cardNetwork == DoshCardNetwork.AMEX) Constants.Card.CVV_LENGTH_AMEX else Constants.Card.CVV_LENGTH_OTHER
            super.reduce(state)
        }
    }

    /**
     * Clearing selectedEmailAddress is what lets EmailsLoaded choose an address again, since it
     * only picks one when none is selected; refresh is not read in reduce.
     */
    data class FetchEmails(val refresh: Boolean) : BookingFormAction() {
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            loadingEmails = true
            selectedEmailAddress = null
            emailsError = null
            super.reduce(state)
        }
    }

    class EmailsLoaded(private val emails: List<EmailAddress>) : BookingFormAction() {
        override fun reduce(state: AppState) {
            with(state.authedAppState.travelAppState.bookingAppState) {
                loadingEmails = false
                this.emails = this@EmailsLoaded.emails
                // Checks the list just assigned, so an empty list sets the error while a non-empty
                // one clears any older error.
                emailsError = if (this.emails.isNullOrEmpty()) {
                IllegalStateException("Account has no emails")
            } else {
                null
            }
        }

        // A selection still present, such as one made with SelectEmailAddress after FetchEmails,
        // is kept and the list is only stored.
        if (state.authedAppState.travelAppState.bookingAppState.selectedEmailAddress == null) {
            // pick the preferred and verified one, else the last verified, else the first preferred
            var emailAddress: EmailAddress? = null
            // Traced: [A preferred unverified, B verified, C verified] picks A, then B, then C,
            // ending on C; [A verified, B preferred] keeps A because the preferred rule only fills
            // an empty choice; a preferred and verified address stops the loop at once.
            for (next in emails) {
                // the first preferred AND verified email wins
                if (next.preferred && next.verified) {
                    emailAddress = next
                    break
                }
                // keep the latest verified
                if (next.verified) {
                    emailAddress = next
                }
                // keep the preferred
                if (next.preferred && emailAddress == null) {
                    emailAddress = next
                }
            }

            // With no preferred or verified address the first email is used; an empty list gives
            // null.
            state.authedAppState.travelAppState.bookingAppState.selectedEmailAddress = emailAddress ?: emails.firstOrNull()
        }

        // ensure that everything is handled by this
        super.reduce(state)
    }
}

    /**
     * Clearing the selection makes super.reduce set both filled flags false, since billing needs
     * an email.
     */
    class EmailsFailed(private val error: Throwable?) : BookingFormAction() {
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            loadingEmails = false

        // ensure that selectedEmailAddress is null
            state.authedAppState.travelAppState.bookingAppState.selectedEmailAddress = null

        // attach the error to this
            state.authedAppState.travelAppState.bookingAppState.emailsError = error
            super.reduce(state)
    }
}

    /**
     * A plain TravelBookingAction, so the filled flags are not recomputed here and keep their
     * values until the next BookingFormAction.
     */
    class SelectEmailAddress(private val emailAddress: EmailAddress) : TravelBookingAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.selectedEmailAddress = emailAddress
        }
    }

    enum class FormField {
        CVV,
        FIRST_NAME,
        LAST_NAME,
        ADDRESS,
        CITY,
        STATE,
        ZIP,
        GUEST_FIRST_NAME,
        GUEST_LAST_NAME
    }

    /**
     * Base for every action that can change what the billing or guest checks read; subclasses
     * write their field first and call super.reduce last so both flags see the new values.
     * Dispatched on its own, it just revalidates the current state.
     */
    open class BookingFormAction : TravelBookingAction() {
        /**
         * The CVV and zip checks count characters only: with a cvvLength of 3 any three characters
         * pass, and a zip passes from five characters on.
         */
        private fun isBillingComplete(state: TravelBookingAppState) =
                state.selectedCard != null && state.selectedEmailAddress != null &&
                        (state.form.cvv.length >= state.cvvLength) &&
                        state.form.firstName.isNotBlank() && state.form.lastName.isNotBlank() &&
                        state.form.address.isNotBlank() && state.form.city.isNotBlank() &&
                        state.form.state.isNotBlank() && state.form.zip.length >= 5

        /**
         * Reads billingDetailsFilled, which reduce writes just before calling this, so guest
         * details can't be complete while billing is not. When the guest is the billing person the
         * guest names are ignored; otherwise both must be non-blank.
         */
        private fun isGuestDetailsComplete(state: TravelBookingAppState) = state.billingDetailsFilled &&
                (state.guestInformationSameAsBilling || state.form.guestFirstName.isNotBlank()) &&
                (state.guestInformationSameAsBilling || state.form.guestLastName.isNotBlank())

        /**
         * -1 means no error. An untouched field stays quiet while typed into and reports
         * errorResId once focus is lost, but after an error has shown it updates live: previous
         * -1, blank text and focusLost false give -1; focusLost true gives errorResId; typing "J"
         * with that error shown gives -1 again.
         */
        fun validateField(text: String, @StringRes errorResId: Int, @StringRes previousErrorResId: Int, focusLost: Boolean) =
                when {
                    (previousErrorResId != -1 || focusLost) && text.isBlank() -> errorResId
                    else -> -1
                }

        /**
         * Billing is computed before guest details because isGuestDetailsComplete reads the
         * billing flag just written.
         */
        @CallSuper
        override fun reduce(state: AppState) =
        // general form validation, called last
                with(state.authedAppState.travelAppState.bookingAppState) {
                    // determine whether the billing details have been filled
                    billingDetailsFilled = isBillingComplete(this)
                    // and the guest details as well
                    bookingDetailsFilled = isGuestDetailsComplete(this)
                }
    }

    /**
     * Same show-after-focus-loss rule as validateField, with a second message for a short CVV:
     * with a cvvLength of 3, "12" after losing focus gives bookingCvvInvalid and "" gives
     * bookingCvvEmpty. cvvValid ignores focus and is true whenever the length reaches cvvLength.
     */
    class CvvChanged(private val cvv: String, private val focusLost: Boolean) : BookingFormAction() {
        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form
            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                cvv = cvv,
                cvvError = when {
                    (form.cvvError != -1 || focusLost) && cvv.isEmpty() -> R.string.bookingCvvEmpty
                    (form.cvvError != -1 || focusLost) && cvv.length < state.authedAppState.travelAppState.bookingAppState.cvvLength -> R.string.bookingCvvInvalid
                    else -> -1
                },
                cvvValid = cvv.length >= state.authedAppState.travelAppState.bookingAppState.cvvLength
            )

        // Runs after the form copy is stored, since the billing check reads the state's form.
        super.reduce(state)
    }
}

    /**
     * The error follows validateField while firstNameValid is just non-blank regardless of focus,
     * so "  " typed before focus loss is invalid but shows no error.
     */
    class FirstNameChanged(private val firstName: String, private val focusLost: Boolean) : BookingFormAction() {
        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form
            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                firstName = firstName,
                firstNameError = validateField(
                    text = firstName,
                    errorResId = R.string.bookingFirstNameEmpty,
                    previousErrorResId = form.firstNameError,
                    focusLost = focusLost
                ),
                firstNameValid = firstName.isNotBlank()
            )

        super.reduce(state)
    }
}

    /**
     * Same pattern as FirstNameChanged for the billing last name, with bookingLastNameEmpty as the
     * error.
     */
    class LastNameChanged(private val lastName: String, private val focusLost: Boolean) : BookingFormAction() {
        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form
            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                lastName = lastName,
                lastNameError = validateField(
                    text = lastName,
                    errorResId = R.string.bookingLastNameEmpty,
                    previousErrorResId = form.lastNameError,
                    focusLost = focusLost
                ),
                lastNameValid = lastName.isNotBlank()
            )

        super.reduce(state)
    }
}

    /**
     * Only blankness is checked; any non-blank address counts as complete for billing.
     */
    class AddressChanged(private val address: String, private val focusLost: Boolean) : BookingFormAction() {
        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form
            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                address = address,
                addressError = validateField(
                    text = address,
                    errorResId = R.string.bookingAddressEmpty,
                    previousErrorResId = form.addressError,
                    focusLost = focusLost
                ),
                addressValid = address.isNotBlank()
            )

        super.reduce(state)
    }
}

    /**
     * Same blank-only rule; the previous cityError decides whether a blank city is flagged before
     * focus is lost.
     */
    class CityChanged(private val city: String, private val focusLost: Boolean) : BookingFormAction() {
        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form
            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                city = city,
                cityError = validateField(
                    text = city,
                    errorResId = R.string.bookingCityEmpty,
                    previousErrorResId = form.cityError,
                    focusLost = focusLost
                ),
                cityValid = city.isNotBlank()
            )

        super.reduce(state)
    }
}

    /**
     * The parameter is bookingState because state is taken by the AppState argument; inside with,
     * form is the booking state's form, and state = in copy names the form's own field.
     */
    class StateChanged(private val bookingState: String, private val focusLost: Boolean) : BookingFormAction() {
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            form = form.copy(
                state = bookingState,
                stateError = validateField(
                    text = bookingState,
                    errorResId = R.string.bookingStateEmpty,
                    previousErrorResId = form.stateError,
                    focusLost = focusLost
                ),
                stateValid = bookingState.isNotBlank()
            )

            super.reduce(state)
        }
    }

    /**
     * Like CvvChanged with a fixed minimum of five: "123" after focus loss gives
     * bookingZipInvalid, "12345" sets zipValid, and longer input also passes since only the
     * minimum is checked.
     */
    class ZipChanged(private val zip: String, private val focusLost: Boolean) : BookingFormAction() {
        override fun reduce(state: AppState) {
            val form = state.authedAppState.travelAppState.bookingAppState.form
            val zipError = when {
                (form.zipError != -1 || focusLost) && zip.isEmpty() -> R.string.bookingZipEmpty
                (form.zipError != -1 || focusLost) && zip.length < 5 -> R.string.bookingZipInvalid
                else -> -1
            }

            state.authedAppState.travelAppState.bookingAppState.form = form.copy(
                zip = zip, zipError = zipError, zipValid = zip.length >= 5
            )

        super.reduce(state)
    }
}

    /**
     * Turning this on makes bookingDetailsFilled follow billing alone; the guest names stay in the
     * form and count again once it is turned off.
     */
    class SetGuestSameAsBilling(private val sameAsBilling: Boolean) : BookingFormAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.guestInformationSameAsBilling = sameAsBilling
            super.reduce(state)
        }
    }

    /**
     * Reuses the billing first-name error string; the guest name only affects bookingDetailsFilled
     * while guestInformationSameAsBilling is false.
     */
    class GuestFirstNameChanged(private val guestFirstName: String, private val focusLost: Boolean) : BookingFormAction() {
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            form = form.copy(
                guestFirstName = guestFirstName,
                guestFirstNameError = validateField(
                    text = guestFirstName,
                    errorResId = R.string.bookingFirstNameEmpty,
                    previousErrorResId = form.guestFirstNameError,
                    focusLost = focusLost
                ),
                guestFirstNameValid = guestFirstName.isNotBlank()
            )

            super.reduce(state)
        }
    }

    /**
     * Same as GuestFirstNameChanged for the last name, with bookingLastNameEmpty.
     */
    class GuestLastNameChanged(private val guestLastName: String, private val focusLost: Boolean) : BookingFormAction() {
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            form = form.copy(
                guestLastName = guestLastName,
                guestLastNameError = validateField(
                    text = guestLastName,
                    errorResId = R.string.bookingLastNameEmpty,
                    previousErrorResId = form.guestLastNameError,
                    focusLost = focusLost
                ),
                guestLastNameValid = guestLastName.isNotBlank()
            )

            super.reduce(state)
        }
    }

    // endregion

    // region MyBookingsAppState

    object ClearSelectedBooking : TravelBookingAction() {
        /**
         * Resets the detail view of the my-bookings state: no booking, no loading and no error.
         */
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.myBookingsAppState) {
            selectedBooking = null
            loadingDetails = false
            detailsError = null
        }
    }

    // endregion

    // region new booking

    class SetCardCvvNonce(private val cardCvvNonce: String) : TravelBookingAction() {
        /**
         * Stores the nonce as given, overwriting any earlier one.
         */
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.cardCvvNonce = cardCvvNonce
        }
    }

    /**
     * Marks the booking as pending before any status arrives and stores the token;
     * BookingStatusUpdated clears the token only on FAILED.
     */
    class StartStatusPolling(private val statusPollingToken: String) : TravelBookingAction() {
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            bookingStatus = TravelPropertyBookingStatus.PENDING
            // Inside with, a bare statusPollingToken is the booking state's own (still null).
            state.authedAppState.travelAppState.bookingAppState.statusPollingToken = this@StartStatusPolling.statusPollingToken
        }
    }

    class BookingStatusUpdated(
        val status: TravelPropertyBookingStatus,
        private val alert: Alert? = null,
        private val rateChangeAlert: TravelPropertyRateChangeAlert? = null
    ) : TravelBookingAction() {
        /**
         * A PENDING status changes nothing but the status, so alerts from earlier results stay;
         * any other status rewrites the alert state below.
         */
        override fun reduce(state: AppState) {
            // update the status first
            state.authedAppState.travelAppState.bookingAppState.bookingStatus = status

            // early return if it is pending
            if (status == TravelPropertyBookingStatus.PENDING) return

            // set the rate change alert, or the plain alert otherwise
            if (rateChangeAlert != null) {
                // The alert's rate becomes the booking rate and is kept in bookingRateChangeAlert,
                // separate from the availability rateChangeAlert; the smart cast works because
                // rateChangeAlert is a private val.
                state.authedAppState.travelAppState.bookingAppState.rate = rateChangeAlert.rate
                state.authedAppState.travelAppState.bookingAppState.bookingRateChangeAlert = rateChangeAlert
                state.authedAppState.travelAppState.bookingAppState.alert = null
            } else {
                // Writes alert even when null, so a status without an alert clears an earlier one
                // while leaving any bookingRateChangeAlert in place.
                state.authedAppState.travelAppState.bookingAppState.alert = alert
            }

            // Only FAILED drops the polling token; other non-pending statuses keep it.
            if (status == TravelPropertyBookingStatus.FAILED) {
                // a failed booking stops the polling
                state.authedAppState.travelAppState.bookingAppState.statusPollingToken = null
            }
        }
    }

    class BookingErrorAcknowledged(val error: String) : TravelBookingAction() {
        /**
         * Leaves the state as it is; the error string is only carried on the action.
         */
        override fun reduce(state: AppState) {
            // nothing to reduce
        }
    }

    object NoOp : TravelBookingAction() {
        override fun reduce(state: AppState) {
            // nothing
        }
    }

    object ClearAlert : TravelBookingAction() {
        /**
         * Clears only the plain alert; rate-change alerts need ClearRateChangeAlert.
         */
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.alert = null
        }
    }

    object ClearRateChangeAlert : TravelBookingAction() {
        /**
         * Clears both the availability and the booking rate-change alerts but leaves the rate they
         * set in place.
         */
        override fun reduce(state: AppState) {
            // ensure that this is deleted and reset too
            state.authedAppState.travelAppState.bookingAppState.rateChangeAlert = null
            state.authedAppState.travelAppState.bookingAppState.bookingRateChangeAlert = null
        }
    }

    // endregion

    // region promo code

    class CheckPromoCode(val promoCode: String) : TravelBookingAction() {
        /**
         * Only raises the loading flag; the code carried by the action is not stored here, so
         * promoCode holds whatever SetPromoCode or prefilling last wrote.
         */
        override fun reduce(state: AppState) {
            state.authedAppState.travelAppState.bookingAppState.checkingPromoCode = true
        }
    }

    class PromoCodeChecked(private val response: TravelPropertyRatePromoCodeResponse) : TravelBookingAction() {
        /**
         * Swaps in the response's rate when one is returned; unlike the rate actions it does not
         * call prefillPromoCode, so the typed code survives the new rate.
         */
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            checkingPromoCode = false
            promoCodeStatus = response.status
            promoCodeStatusMessage = response.statusMessage
            if (response.propertyRate != null) rate = response.propertyRate
        }
    }

    object PromoCodeRejected : TravelBookingAction() {
        /**
         * Keeps the rate and the typed code; only the verdict and its message change.
         */
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            checkingPromoCode = false
            promoCodeStatus = TravelPropertyRatePromoCodeStatus.REJECTED
            promoCodeStatusMessage = null
        }
    }

    class SetPromoCode(private val promoCode: String) : TravelBookingAction() {
        /**
         * Editing the code drops the previous verdict, so an old APPLIED or REJECTED status isn't
         * shown next to changed text; prefilledPromoCode stays as it was.
         */
        override fun reduce(state: AppState) = with(state.authedAppState.travelAppState.bookingAppState) {
            this.promoCode = this@SetPromoCode.promoCode

            // reset everything else instead
            promoCodeStatus = null
            promoCodeStatusMessage = null
        }
    }

    // endregion
}
