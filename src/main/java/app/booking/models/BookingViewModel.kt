/*
 * Maps the Redux travel booking state to LiveData for a booking screen, and maps screen events to
 * store actions. The view model subscribes to the store in init. Each newState pass rebuilds the
 * header, pricing, disclaimer, card, email, button, field validity, alert, refund and promo-code
 * models from the current AppState. Card and email models are merged into their previous LiveData
 * values rather than replaced. The promoCodeFocused flag is the one piece of local state, and it
 * feeds both the button label and getNextBookingStep. When the selected card changes, billing info
 * saved for that card is read from global preferences on the IO scheduler and delivered to
 * billingInfo on the main scheduler.
 */
package app.booking.models

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import app.base.summary.TravelBookingViewModel
import app.galnerix.LinkCardTranslatorImpl
import app.travel.dates.TravelSearchHelper
import analytics.cae.CaeTracker
import com.solsaren.client.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solsaren.client.repositories.IGlobalPreferences
import dosh.core.extensions.update
import dosh.core.model.Validity
import dosh.core.model.travel.TravelBillingInfo
import com.solsaren.client.model.travel.TravelBookingForm
import dosh.core.model.travel.TravelBookingRateType
import dosh.core.model.travel.TravelPromoCode
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeAlert
import dosh.core.model.travel.TravelPropertyRateChangeAlert
import dosh.core.model.travel.TravelPropertyRatePromoCodeStatus
import dosh.core.redux.action.AccountsAndCardsAction
import dosh.core.redux.appstate.AccountsAppState
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.FeaturesAppState
import com.solsaren.client.arch.redux.accounts.LoadingType
import dosh.core.redux.appstate.travel.TravelBookingAppState
import dosh.core.redux.appstate.travel.TravelFeaturedAppState
import dosh.core.redux.appstate.travel.TravelPropertyDetailsAppState
import dosh.core.redux.appstate.travel.TravelSearchAppState
import java.lang.reflect.Type
import org.joda.time.LocalDate
import redux.Store
import rx.Scheduler
import rx.Single
import rx.SingleSubscriber
import travel.TravelAction
import travel.TravelBookingAction
import travel.TravelBookingAction.FormField
import travel.TravelPropertyAction

/**
 * The store drives everything here. ioScheduler runs the preference read for billing info and
 * mainScheduler receives its result. The analytics service, application and link card translator
 * are only passed through to TravelBookingViewModel.
 */
class BookingViewModel(
    private val store: Store<AppState>,
    private val globalPreferences: IGlobalPreferences,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    caeAnalyticsService: CaeTracker,
    application: Application,
    linkCardTranslator: LinkCardTranslatorImpl
) : TravelBookingViewModel(store, caeAnalyticsService, application, linkCardTranslator) {

    /**
     * These LiveData values are written by this class from store state in newState, with two
     * exceptions. billingInfo is filled by the async billing read, and buttonState is also
     * refreshed when promo-code focus changes.
     */
    val imageUrl = MutableLiveData<String>()
    val bookingSummary = MutableLiveData<BookingHeaderUIModel>()
    val cardState = MutableLiveData<BookingCardsUIModel>()
    val emailState = MutableLiveData<BookingEmailUIModel>()
    val buttonState = MutableLiveData<BookingButtonUIModel>()
    val checkAvailabilityError = MutableLiveData<Throwable?>()
    val availabilityChangeAlert = MutableLiveData<TravelPropertyAvailabilityChangeAlert?>()
    val rateChangeAlert = MutableLiveData<TravelPropertyRateChangeAlert?>()
    val billingInfo = MutableLiveData<TravelBillingInfo?>()
    val prefilledPromoCode = MutableLiveData<String?>()
    val promoCode = MutableLiveData<TravelPromoCode?>()
    val cvvValidity = MutableLiveData<Validity>()
    val firstNameValidity = MutableLiveData<Validity>()
    val lastNameValidity = MutableLiveData<Validity>()
    val addressValidity = MutableLiveData<Validity>()
    val cityValidity = MutableLiveData<Validity>()
    val stateValidity = MutableLiveData<Validity>()
    val zipValidity = MutableLiveData<Validity>()
    val guestFirstNameValidity = MutableLiveData<Validity>()
    val guestLastNameValidity = MutableLiveData<Validity>()

    /**
     * Focus of the promo-code input, kept only here and not in the store. While it is true and the
     * store has no promo status yet, the button asks to verify the code, and getNextBookingStep
     * checks the same condition.
     */
    private var promoCodeFocused = false

    /**
     * Subscribing and then calling newState directly fills the LiveData from the current state at
     * once, instead of waiting for the next dispatch.
     */
    init {
        store.subscribe(this)
        newState(store.state)

        // With no card list yet, the accounts are loaded first. When cards are already present,
        // only the default card selection is dispatched.
        if (store.state.authedAppState.accountsAppState.cards == null) {
            loadAccounts()
        } else {
            store.dispatch(TravelBookingAction.SelectDefaultCard)
        }

        // Asks for the email list without forcing a refresh.
        requestBookingLoad(false)
    }

    /**
     * Builds the date part of the header from the first and last entries of the search or featured
     * date range; fewer than two dates gives an empty string. For a stay from Jan 30 to Feb 2 the
     * months differ, so both ends use monthDayFormat. For Mar 3 to Mar 7 the end uses dayFormat
     * alone, so the month is not repeated.
     */
    private fun formatDates(
        searchAppState: TravelSearchAppState,
        featuredAppState: TravelFeaturedAppState
    ): String {
        val dates = TravelSearchHelper.getDateRange(searchAppState, featuredAppState, true)
        return if (dates.size >= 2) {
            val first = LocalDate(dates.first())
            val last = LocalDate(dates.last())
            return if (first.monthOfYear != last.monthOfYear) {
                requireApp.getString(
                    R.string.bookingDetailsDates,
                    monthDayFormat.format(first.toDate()),
                    monthDayFormat.format(last.toDate())
                )
            } else
                requireApp.getString(
                    R.string.bookingDetailsDates,
                    monthDayFormat.format(first.toDate()),
                    dayFormat.format(last.toDate())
                )
        } else ""
    }

    /**
     * Wraps the preference read in a Single subscribed on ioScheduler, so the JSON parse runs off
     * the caller's thread. It emits null when nothing matches cardId.
     */
    @VisibleForTesting
    fun loadBillingInfo(cardId: String): Single<TravelBillingInfo> {
        return Single.create<TravelBillingInfo> {
            readBillingInfo(this, cardId, it)
        }.subscribeOn(ioScheduler)
    }

    /**
     * The preference holds a JSON array of TravelBillingInfo entries. Gson needs the TypeToken to
     * parse it as a generic list, and the first entry whose cardId matches is returned. A missing
     * preference or no match leaves result null.
     */
    private fun readBillingInfo(viewModel: BookingViewModel, cardId: String, subscriber: SingleSubscriber<in TravelBillingInfo>) {
            var result: TravelBillingInfo? = null
            viewModel.globalPreferences.get("travel_billing_infos_pref", null)?.let { serialized ->
                val listType: Type = object : TypeToken<ArrayList<TravelBillingInfo>?>() {}.type
                val billingInfos: ArrayList<TravelBillingInfo> = Gson().fromJson(serialized, listType)
                result = billingInfos.find {
                    it.cardId == cardId
                }
            }
            subscriber.onSuccess(result)
        }

    /**
     * Property and rate names fall back to empty strings. The third value is true only for the
     * EXPLICIT rate type. The last line joins the formatted dates with the rate's average nightly
     * cost, and it is empty when no rate is set.
     */
    @VisibleForTesting
    fun createBookingSummary(
        searchAppState: TravelSearchAppState,
        propertyDetailsAppState: TravelPropertyDetailsAppState,
        bookingAppState: TravelBookingAppState,
        featuredAppState: TravelFeaturedAppState
    ): BookingHeaderUIModel {
        val dates = formatDates(searchAppState, featuredAppState)
        return BookingHeaderUIModel(
            propertyDetailsAppState.property?.name ?: "",
            bookingAppState.rate?.name ?: "",
            bookingAppState.rateType == TravelBookingRateType.EXPLICIT,
            if (bookingAppState.rate != null) requireApp.getString(
                R.string.bookingDetailsDateAndPrice,
                dates,
                bookingAppState.rate!!.avgNightlyCost.display
            ) else ""
        )
    }

    @VisibleForTesting
    fun createButtonState(state: TravelBookingAppState) =
        state.run {
            // verifyPromoCode matches the VERIFY_PROMO_CODE rule in getNextBookingStep, so the
            // label and the click result agree. verifyingPromoCode holds only while a promo check
            // runs after booking details are complete and no availability check is active.
            val verifyPromoCode = promoCodeFocused && promoCodeStatus == null
            val verifyingPromoCode = bookingDetailsFilled && !checkingAvailability && checkingPromoCode
            // The first true condition in this chain picks the label. For example, with no
            // selected card and an empty CVV, the label asks for a payment method, not the CVV. A
            // CVV counts as missing when it is empty or when cvvError is anything but -1.
            val idText = if (verifyPromoCode) R.string.bookingVerifyPromoCode else
                if (checkingAvailability) R.string.bookingConfirmingAvailability else
                    if (selectedCard == null) R.string.bookingChoosePaymentMethod else
                        if (form.cvv.isEmpty() || form.cvvError != -1) R.string.bookingAddCvv else
                            if (!billingDetailsFilled) R.string.bookingCompleteBillingInformation else
                                if (!bookingDetailsFilled) R.string.bookingCompleteGuestInformation else
                                    if (verifyingPromoCode) R.string.bookingVerifyingPromoCode else
                                        R.string.bookingProceedToConfirmation

            // The button is enabled once booking details are filled or a promo code waits for
            // verification. It shows progress while availability or the promo code is being
            // checked.
            BookingButtonUIModel(
                requireApp.getString(idText),
                bookingDetailsFilled || verifyPromoCode,
                checkingAvailability || verifyingPromoCode
            )
        }

    /**
     * Cards count as loading only during a FETCH-type load, and a null card list counts as empty.
     * If cardState already holds a value, that value is copied with these five fields replaced, so
     * any other properties of it carry over. With no previous value, the fresh model is used as
     * is.
     */
    @VisibleForTesting
    fun createCardState(accountsAppState: AccountsAppState, bookingAppState: TravelBookingAppState) =
        BookingCardsUIModel(
            accountsAppState.accountsLoading.isLoading && accountsAppState.accountsLoading.type == LoadingType.FETCH,
            accountsAppState.cards?.isEmpty() ?: true,
            bookingAppState.selectedCard,
            accountsAppState.accountsError,
            bookingAppState.cvvLength
        ).run { cardState.value?.copy(
            loadingCards = loadingCards,
            cardsEmpty = cardsEmpty,
            selectedCard = selectedCard ?: this.selectedCard,
            error = error,
            cvvLength = cvvLength
        ) ?: this }

    /**
     * Merged into the previous emailState value the same way as the card model, with the loading
     * flag, selected address and error taken from the booking state.
     */
    @VisibleForTesting
    fun createEmailState(state: TravelBookingAppState) = BookingEmailUIModel(
        state.loadingEmails,
        state.selectedEmailAddress,
        state.emailsError
        ).run { emailState.value?.copy(
            loadingEmails = loadingEmails,
            selectedEmailAddress = selectedEmailAddress ?: this.selectedEmailAddress,
            error = error
        ) ?: this }

    @VisibleForTesting
    fun extractImageUrl(state: TravelPropertyDetailsAppState) = state.property?.image?.url ?: ""

    /**
     * Only APPLIED gives a valid result. OVERRIDDEN, REJECTED and UNKNOWN are invalid and carry
     * the store's status message, or the generic invalid-code string when that message is null. A
     * null status gives null validity. The last argument is true only while neither an
     * availability check nor a promo check is running.
     */
    @VisibleForTesting
    fun createPromoCodeState(featuresAppState: FeaturesAppState, bookingAppState: TravelBookingAppState): TravelPromoCode {
        val reason = bookingAppState.promoCodeStatusMessage ?: requireApp.getString(R.string.bookingPromoCodeInvalid)
        return TravelPromoCode(
            featuresAppState.travelPromoCodeField.enabled,
            bookingAppState.checkingPromoCode,
            when(bookingAppState.promoCodeStatus) {
                TravelPropertyRatePromoCodeStatus.APPLIED -> Validity(true)
                TravelPropertyRatePromoCodeStatus.OVERRIDDEN -> Validity(false, reason)
                TravelPropertyRatePromoCodeStatus.REJECTED -> Validity(false, reason)
                TravelPropertyRatePromoCodeStatus.UNKNOWN -> Validity(false, reason)
                null -> null
            },
            !(bookingAppState.checkingAvailability || bookingAppState.checkingPromoCode)
        )
    }

    fun onBackPressed() {
        store.dispatch(TravelAction.SearchExpanded)
    }

    /**
     * Routes each form field to its own change action, carrying the text and the focusLost flag.
     * getNextBookingStep reuses it with focusLost set to true.
     */
    fun updateField(field: FormField, text: String, focusLost: Boolean) {
        when(field) {
            FormField.CVV -> store.dispatch(TravelBookingAction.CvvChanged(text, focusLost))
            FormField.FIRST_NAME -> store.dispatch(TravelBookingAction.FirstNameChanged(text, focusLost))
            FormField.LAST_NAME -> store.dispatch(TravelBookingAction.LastNameChanged(text, focusLost))
            FormField.ADDRESS -> store.dispatch(TravelBookingAction.AddressChanged(text, focusLost))
            FormField.CITY -> store.dispatch(TravelBookingAction.CityChanged(text, focusLost))
            FormField.STATE -> store.dispatch(TravelBookingAction.StateChanged(text, focusLost))
            FormField.ZIP -> store.dispatch(TravelBookingAction.ZipChanged(text, focusLost))
            FormField.GUEST_FIRST_NAME -> store.dispatch(TravelBookingAction.GuestFirstNameChanged(text, focusLost))
            FormField.GUEST_LAST_NAME -> store.dispatch(TravelBookingAction.GuestLastNameChanged(text, focusLost))
        }
    }

    /**
     * A focused promo code with no status yet takes priority over confirming. When booking details
     * are incomplete, each billing field is re-sent with focusLost true, the same actions as
     * leaving every field, and the result is NONE so the screen stays put.
     */
    fun getNextBookingStep(): BookingNextStep {
        with(store.state.authedAppState.travelAppState.bookingAppState) {
            return when {
                promoCodeFocused && promoCodeStatus == null -> BookingNextStep.VERIFY_PROMO_CODE
                store.state.authedAppState.travelAppState.bookingAppState.bookingDetailsFilled ->  BookingNextStep.CONFIRM_BOOKING
                else -> {
                    store.state.authedAppState.travelAppState.bookingAppState.form.run {
                        updateField(FormField.CVV, cvv, true)
                        updateField(FormField.FIRST_NAME, firstName, true)
                        updateField(FormField.LAST_NAME, lastName, true)
                        updateField(FormField.ADDRESS, address, true)
                        updateField(FormField.CITY, city, true)
                        updateField(FormField.STATE, state, true)
                        updateField(FormField.ZIP, zip, true)
                        // Guest names are re-sent only when guest information is entered
                        // separately from billing.
                        if (!store.state.authedAppState.travelAppState.bookingAppState.guestInformationSameAsBilling) {
                            updateField(FormField.GUEST_FIRST_NAME, guestFirstName, true)
                            updateField(FormField.GUEST_LAST_NAME, guestLastName, true)
                        }
                    }
                    BookingNextStep.NONE
                }
            }
        }
    }

    /**
     * The flag is set before the button is rebuilt, so the label reflects the new focus at once
     * without waiting for a store change. Leaving the field with a non-empty code that has no
     * status dispatches a check. A code that already has a status is not checked again.
     */
    fun onPromoCodeFocusChanged(focused: Boolean) {
        promoCodeFocused = focused
        buttonState.update(createButtonState(store.state.authedAppState.travelAppState.bookingAppState))
        with(store.state.authedAppState.travelAppState.bookingAppState) {
            val code = promoCode
            if (!focused && code != null && code.isNotEmpty() && promoCodeStatus == null) {
                store.dispatch(TravelBookingAction.CheckPromoCode(code))
            }
        }
    }

    fun applyPromoCode(promoCode: String) {
        store.dispatch(TravelBookingAction.SetPromoCode(promoCode))
    }

    fun onVerifyClicked() {
        store.dispatch(TravelBookingAction.ClearRateChangeAlert)
    }

    fun onCancelClicked() {
        store.dispatch(TravelAction.RatesRequested)
    }

    fun openPropertyDetails() {
        // With no property loaded, the elvis return exits before anything is dispatched.
        store.dispatch(TravelPropertyAction.RequestPropertyRates(store.state.authedAppState.travelAppState.propertyDetailsAppState.property?.propertyId ?: return))
    }

    fun onGuestSameAsBillingChanged(isChecked: Boolean) {
        store.dispatch(TravelBookingAction.SetGuestSameAsBilling(isChecked))
    }

    /**
     * An error value of -1 means no error. Any other value is used as a string resource id and
     * resolved to the message for that field.
     */
    @VisibleForTesting
    fun updateValidity(form: TravelBookingForm) {
        cvvValidity.update(Validity(form.cvvValid, if (form.cvvError != -1) requireApp.getString(form.cvvError) else null))
        firstNameValidity.update(Validity(form.firstNameValid, if (form.firstNameError != -1) requireApp.getString(form.firstNameError) else null))
        lastNameValidity.update(Validity(form.lastNameValid, if (form.lastNameError != -1) requireApp.getString(form.lastNameError) else null))
        addressValidity.update(Validity(form.addressValid, if (form.addressError != -1) requireApp.getString(form.addressError) else null))
        cityValidity.update(Validity(form.cityValid, if (form.cityError != -1) requireApp.getString(form.cityError) else null))
        stateValidity.update(Validity(form.stateValid, if (form.stateError != -1) requireApp.getString(form.stateError) else null))
        zipValidity.update(Validity(form.zipValid, if (form.zipError != -1) requireApp.getString(form.zipError) else null))
        guestFirstNameValidity.update(Validity(form.guestFirstNameValid, if (form.guestFirstNameError != -1) requireApp.getString(form.guestFirstNameError) else null))
        guestLastNameValidity.update(Validity(form.guestLastNameValid, if (form.guestLastNameError != -1) requireApp.getString(form.guestLastNameError) else null))
    }

    /**
     * Rebuilds each screen model from the current store state on every change, calling the base
     * class first. Card state is rebuilt before the billing reload check, which compares
     * selections across the rebuild.
     */
    override fun newState(state: BaseAppState) {
        super.newState(state)

        imageUrl.update(extractImageUrl(store.state.authedAppState.travelAppState.propertyDetailsAppState))

        bookingSummary.update(createBookingSummary(
            store.state.authedAppState.travelAppState.searchAppState,
            store.state.authedAppState.travelAppState.propertyDetailsAppState,
            store.state.authedAppState.travelAppState.bookingAppState,
            store.state.authedAppState.travelAppState.featuredAppState
        ))

        pricingLiveData.update(buildPricing(
            store.state.authedAppState.travelAppState.searchAppState,
            store.state.authedAppState.travelAppState.bookingAppState,
            store.state.authedAppState.travelAppState.featuredAppState
        ))

        disclaimerLiveData.update(buildDisclaimer(store.state.authedAppState.travelAppState.bookingAppState))

        // The selection is captured before cardState is rebuilt, so the old and new cards can be
        // compared.
        val currentCard = cardState.value?.selectedCard
        cardState.update(createCardState(
            store.state.authedAppState.accountsAppState,
            store.state.authedAppState.travelAppState.bookingAppState
        ))
        val selectedCard = cardState.value?.selectedCard
        // Reload the stored billing info only when the selected card changed
        if (currentCard != selectedCard) {
            // When the selection changes to null, apply is skipped and no load starts, so
            // billingInfo keeps its last value. The result is delivered on mainScheduler, and
            // failures go to ignoreBillingError, which drops them.
            cardState.value?.selectedCard?.apply {
                loadBillingInfo(cardId)
                    .observeOn(mainScheduler)
                    .subscribe(
                        { onBillingInfoUpdated(this@BookingViewModel, it) },
                        { ignoreBillingError(it) }
                    )
            }
        }
        emailState.update(createEmailState(store.state.authedAppState.travelAppState.bookingAppState))

        buttonState.update(createButtonState(store.state.authedAppState.travelAppState.bookingAppState))
        updateValidity(store.state.authedAppState.travelAppState.bookingAppState.form)
        checkAvailabilityError.update(store.state.authedAppState.travelAppState.bookingAppState.checkAvailabilityError)
        availabilityChangeAlert.update(store.state.authedAppState.travelAppState.bookingAppState.availabilityChangeAlert)
        rateChangeAlert.update(store.state.authedAppState.travelAppState.bookingAppState.rateChangeAlert)
        refundLiveData.update(buildRefundPolicy(store.state.authedAppState.travelAppState.bookingAppState))
        prefilledPromoCode.update(store.state.authedAppState.travelAppState.bookingAppState.prefilledPromoCode)
        promoCode.update(createPromoCodeState(store.state.featuresAppState, store.state.authedAppState.travelAppState.bookingAppState))
    }

    fun dismissError() {
        store.dispatch(TravelAction.BookingsRequested)
    }

    fun onRefreshClicked() {
        store.dispatch(TravelBookingAction.StartAvailabilityCheck)
    }

    fun loadAccounts() {
        store.dispatch(AccountsAndCardsAction.Load)
    }

    /**
     * refresh is forwarded to FetchEmails; init passes false.
     */
    fun requestBookingLoad(refresh: Boolean) {
        store.dispatch(TravelBookingAction.FetchEmails(refresh))
    }

    private fun onBillingInfoUpdated(viewModel: BookingViewModel, billingInfo: TravelBillingInfo?) {
        viewModel.billingInfo.update(billingInfo)
    }

    private fun ignoreBillingError(throwable: Throwable) {
        /* no op */
    }

    /**
     * Result of getNextBookingStep. VERIFY_PROMO_CODE means a focused code has no status yet.
     * CONFIRM_BOOKING means booking details are filled. NONE means the fields were re-sent for
     * validation instead.
     */
    enum class BookingNextStep {
        CONFIRM_BOOKING, VERIFY_PROMO_CODE, NONE
    }
}
