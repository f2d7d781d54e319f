/*
 * Turns the shared redux store's travel booking and accounts state into LiveData models for the
 * booking form screen, and turns user input and button presses into dispatched store actions.
 * After each store notification, onStateChanged rebuilds the header, pricing, disclaimer, cards,
 * email, button and per-field validity models from the current state. The mapping functions copy
 * the previous LiveData value when there is one, so fields they don't set carry over. Construction
 * subscribes to the store, fills every model once, and requests cards (or the default card) and
 * emails; onCleared ends the subscription. When the selected card changes, saved billing info for
 * that card is read from preferences on the I/O scheduler and published on the main scheduler.
 */
package com.solsaren.client.ui.main.travel.booking.form

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.arch.redux.accounts.AccountsAndCardsAction
import com.solsaren.client.arch.redux.accounts.AccountsAppState
import com.solsaren.client.arch.redux.accounts.LoadingType
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelAnalyticsAction
import com.solsaren.client.arch.redux.travel.TravelBookingAction
import com.solsaren.client.arch.redux.travel.TravelBookingAction.BookingFormField
import com.solsaren.client.arch.redux.travel.TravelBookingAction.BookingFormField.*
import com.solsaren.client.arch.redux.travel.TravelBookingAppState
import com.solsaren.client.arch.redux.travel.TravelFeaturedAppState
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAction
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAppState
import com.solsaren.client.arch.redux.travel.TravelSearchAppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.forms.Validity
import com.solsaren.client.model.travel.TravelBillingInfo
import com.solsaren.client.model.travel.TravelBookingForm
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeAlert
import com.solsaren.client.repositories.IGlobalPreferences
import com.solsaren.client.ui.main.travel.booking.common.BookingBaseViewModel
import com.solsaren.client.utils.rx.IOScheduler
import com.solsaren.client.utils.rx.MainScheduler
import com.solsaren.client.utils.travel.TravelUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import org.joda.time.LocalDate
import redux.api.Store
import rx.Scheduler
import rx.Single

/**
 * As a Store.Subscriber, this view model has onStateChanged called by the store after state
 * changes, for as long as the subscription made at construction stays open.
 */
class BookingFormViewModel @Inject constructor(
        private val store: Store<AppState>,
        private val globalPreferences: IGlobalPreferences,
        @param:MainScheduler private val mainScheduler: Scheduler,
        @param:IOScheduler private val ioScheduler: Scheduler,
        application: Application
) : BookingBaseViewModel(application), Store.Subscriber {

    // Keeps track of the objects being bound to UI
    val headerUIModel = MutableLiveData<BookingHeaderUIModel>()
    val cardsUIModel = MutableLiveData<BookingCardsUIModel>()
    val emailUIModel = MutableLiveData<BookingEmailUIModel>()
    val buttonUIModel = MutableLiveData<BookingButtonUIModel>()
    /**
     * Mirrors the booking state's checkAvailabilityError on every state change; null means the
     * last check reported no error.
     */
    val availabilityError = MutableLiveData<Throwable?>()
    val availabilityChangeError = MutableLiveData<TravelPropertyAvailabilityChangeAlert?>()
    /**
     * Set only by the asynchronous lookup started when the selected card changes; it holds null
     * when no saved entry matches that card's id.
     */
    val cachedBillingInfo = MutableLiveData<TravelBillingInfo?>()

    // Field validity
    val cvvValidity = MutableLiveData<Validity>()
    val firstNameValidity = MutableLiveData<Validity>()
    val lastNameValidity = MutableLiveData<Validity>()
    val addressValidity = MutableLiveData<Validity>()
    val cityValidity = MutableLiveData<Validity>()
    val stateValidity = MutableLiveData<Validity>()
    val zipValidity = MutableLiveData<Validity>()
    val guestFirstNameValidity = MutableLiveData<Validity>()
    val guestLastNameValidity = MutableLiveData<Validity>()

    // Store subscription
    private val subscription = store.subscribe(this)

    // Initialize models and dispatch initial fetch request
    init {
        // Kotlin runs property initializers and init blocks in declaration order, so the store
        // subscription already exists here; calling onStateChanged directly gives every LiveData a
        // value before any store change arrives.
        onStateChanged()
        // A null card list means cards were never loaded, so they are requested. Any non-null
        // list, even an empty one, counts as loaded, and a default card is chosen from it instead.
        if (store.state.authedAppState.accountsAppState.cards == null) {
            fetchCards()
        } else {
            store.dispatch(TravelBookingAction.LoadDefaultCard)
        }
        // Emails are requested on every construction, whether or not cards were already loaded.
        fetchEmails()
    }

    fun checkBookingRateAvailability() {
        store.dispatch(TravelBookingAction.CheckBookingRateAvailability)
    }

    fun fetchCards() {
        store.dispatch(AccountsAndCardsAction.Load)
    }

    fun fetchEmails() {
        store.dispatch(TravelBookingAction.FetchEmails)
    }

    fun toggleGuestInformationSwitch(isChecked: Boolean) {
        store.dispatch(TravelBookingAction.GuestInformationAction(isChecked))
    }

    fun refreshPropertyRates() {
        // When no property or property id is loaded, nothing is dispatched and the rates are not
        // refreshed.
        store.state.authedAppState.travelAppState.propertyDetailsAppState.property?.propertyId?.let {
            store.dispatch(TravelPropertyDetailsAction.FetchPropertyRatesAction(it))
        }
    }

    fun addCardClicked() {
        store.dispatch(TravelAnalyticsAction.AddCardAction)
    }

    // Field validation

    fun onFieldUpdated(field: BookingFormField, text: String, focusLost: Boolean) {
        // Only forwards the text and the focus-lost flag as the field's own change action. The
        // validity flags and error ids that updateFieldValidity later reads come back through the
        // store state.
        when (field) {
            FIRST_NAME -> store.dispatch(TravelBookingAction.FirstNameChanged(text, focusLost))
            LAST_NAME -> store.dispatch(TravelBookingAction.LastNameChanged(text, focusLost))
            ADDRESS -> store.dispatch(TravelBookingAction.AddressChanged(text, focusLost))
            CITY -> store.dispatch(TravelBookingAction.CityChanged(text, focusLost))
            STATE -> store.dispatch(TravelBookingAction.StateChanged(text, focusLost))
            ZIP -> store.dispatch(TravelBookingAction.ZipChanged(text, focusLost))
            GUEST_FIRST_NAME -> store.dispatch(TravelBookingAction.GuestFirstNameChanged(text, focusLost))
            GUEST_LAST_NAME -> store.dispatch(TravelBookingAction.GuestLastNameChanged(text, focusLost))
            CVV -> store.dispatch(TravelBookingAction.CvvChanged(text, focusLost))
        }
    }

    /**
     * @return Returns true if booking details already filled out
     */
    fun confirmBooking(): Boolean {
        // When the booking state already marks the details as filled, nothing is dispatched, and
        // true tells the caller it may go on.
        if (store.state.authedAppState.travelAppState.bookingAppState.bookingDetailsFilled) {
            return true
        }
        // Validate all fields if user tries to proceed
        val form = store.state.authedAppState.travelAppState.bookingAppState.form
        // Otherwise every current form value is sent again with focusLost set to true, so all
        // fields are validated at once and their errors appear, and then false is returned. Each
        // call is a separate dispatch, so the UI models may be rebuilt after each one.
        onFieldUpdated(CVV, form.cvv, true)
        onFieldUpdated(FIRST_NAME, form.firstName, true)
        onFieldUpdated(LAST_NAME, form.lastName, true)
        onFieldUpdated(ADDRESS, form.address, true)
        onFieldUpdated(CITY, form.city, true)
        onFieldUpdated(STATE, form.state, true)
        onFieldUpdated(ZIP, form.zip, true)
        // Guest name fields are validated only when the guest information is not marked as the
        // same as billing.
        if (!store.state.authedAppState.travelAppState.bookingAppState.guestInformationSameAsBilling) {
            onFieldUpdated(GUEST_FIRST_NAME, form.guestFirstName, true)
            onFieldUpdated(GUEST_LAST_NAME, form.guestLastName, true)
        }
        return false
    }

    fun openBookingConfirmation() {
        store.dispatch(TravelAnalyticsAction.BookingConfirmationOpenedAction)
    }

    fun onBookingAbandoned() {
        store.dispatch(TravelAnalyticsAction.BookingFormAbandonedAction)
    }

    // Store events

    override fun onStateChanged() {
        headerUIModel.update(mapToBookingHeaderUIModel(
                store.state.authedAppState.travelAppState.searchAppState,
                store.state.authedAppState.travelAppState.propertyDetailsAppState,
                store.state.authedAppState.travelAppState.bookingAppState,
                store.state.authedAppState.travelAppState.featuredAppState
        ))
        pricingUIModel.update(mapToPricingUIModel(
                store.state.authedAppState.travelAppState.searchAppState,
                store.state.authedAppState.travelAppState.bookingAppState,
                store.state.authedAppState.travelAppState.featuredAppState
        ))
        disclaimerUIModel.update(mapToDisclaimerUIModel(
                store.state.authedAppState.travelAppState.bookingAppState
        ))
        // The previous selection must be read before cardsUIModel is replaced. Otherwise the
        // comparison below would check the new model against itself and never see a change.
        val selectedCard = cardsUIModel.value?.selectedCard
        cardsUIModel.update(mapToCardsUIModel(
                store.state.authedAppState.accountsAppState,
                store.state.authedAppState.travelAppState.bookingAppState
        ))
        // The billing lookup runs only when the selection changes, including the first time a card
        // appears (null to a card). When the selection becomes null, no lookup starts and
        // cachedBillingInfo keeps its last value. Lookup errors go to the empty handler and change
        // nothing.
        if (selectedCard != cardsUIModel.value?.selectedCard) {
            cardsUIModel.value?.selectedCard?.let { it ->
                getCachedBillingInfo(it.cardId)
                        .observeOn(mainScheduler)
                        .subscribe({ cachedBillingInfo.update(it) }, {})
            }
        }
        emailUIModel.update(mapToEmailUIModel(store.state.authedAppState.travelAppState.bookingAppState))
        buttonUIModel.update(mapToButtonUIModel(store.state.authedAppState.travelAppState.bookingAppState))
        // Validity is rebuilt from the form on every state change, whether or not a field changed.
        updateFieldValidity(store.state.authedAppState.travelAppState.bookingAppState.form)
        availabilityError.update(store.state.authedAppState.travelAppState.bookingAppState.checkAvailabilityError)
        availabilityChangeError.update(store.state.authedAppState.travelAppState.bookingAppState.availabilityChangeAlert)
    }

    // Data binding

    @VisibleForTesting
    fun mapToBookingHeaderUIModel(
            searchAppState: TravelSearchAppState,
            propertyDetailsAppState: TravelPropertyDetailsAppState,
            bookingAppState: TravelBookingAppState,
            featuredAppState: TravelFeaturedAppState
    ): BookingHeaderUIModel {
        // A missing property, image or rate gives empty strings here rather than nulls.
        val url = propertyDetailsAppState.property?.image?.url.orEmpty()
        val name = propertyDetailsAppState.property?.name.orEmpty()
        val roomName = bookingAppState.rate?.name.orEmpty()

        val datesText = getDatesText(searchAppState, featuredAppState)

        // Without a rate the combined line is empty, even when dates are known. With a rate it
        // joins the dates text and the average nightly cost's display string.
        val dateAndPrice = bookingAppState.rate?.let {
            app.getString(R.string.bookingDetailsDateAndPrice, datesText, it.avgNightlyCost.display)
        }.orEmpty()

        // Copying the current value keeps any fields this method doesn't set. The first call, with
        // no value yet, builds a new model.
        return headerUIModel.value?.copy(
                imageURL = url,
                hotelName = name,
                roomTitle = roomName,
                datesAndPrice = dateAndPrice
        ) ?: BookingHeaderUIModel(
                imageURL = url,
                hotelName = name,
                roomTitle = roomName,
                datesAndPrice = dateAndPrice
        )
    }

    private fun getDatesText(searchAppState: TravelSearchAppState, featuredAppState: TravelFeaturedAppState): String {
        val checkInAndCheckOutDates = TravelUtils.getCheckInAndCheckOutDates(searchAppState, featuredAppState, true)
        // Fewer than two dates give an empty string. Only the first and last entries are used, so
        // any entries between them are ignored.
        return if (checkInAndCheckOutDates.size >= 2) {
            val checkInDate = LocalDate(checkInAndCheckOutDates.first())
            val checkOutDate = LocalDate(checkInAndCheckOutDates.last())
            // Only the month numbers are compared. For a stay from the 30th of one month to the
            // 2nd of the next, both dates use dateFormatter. For a stay from the 10th to the 12th
            // of the same month, the check-out date uses dayFormatter.
            if (checkInDate.monthOfYear != checkOutDate.monthOfYear) {
                app.getString(R.string.bookingDetailsDates, dateFormatter.format(checkInDate.toDate()),
                        dateFormatter.format(checkOutDate.toDate()))
            } else {
                app.getString(R.string.bookingDetailsDates, dateFormatter.format(checkInDate.toDate()),
                        dayFormatter.format(checkOutDate.toDate()))
            }
        } else {
            ""
        }
    }

    @VisibleForTesting
    fun mapToCardsUIModel(
            accountsAppState: AccountsAppState,
            bookingAppState: TravelBookingAppState
    ): BookingCardsUIModel {
        // The loading flag is set only for a FETCH-type load; other loading types leave it false
        // even while they are in progress.
        val isLoading = accountsAppState.accountsLoading.isLoading
                && accountsAppState.accountsLoading.type == LoadingType.FETCH
        // A null card list counts as empty, the same as a loaded empty list.
        val cardsEmpty = accountsAppState.cards?.isEmpty() ?: true
        val selectedCard = bookingAppState.selectedCard
        val error = accountsAppState.accountsError
        val cvvLength = bookingAppState.cvvLength
        return cardsUIModel.value?.copy(
                loadingCards = isLoading,
                cardsEmpty = cardsEmpty,
                selectedCard = selectedCard,
                error = error,
                cvvLength = cvvLength
        ) ?: BookingCardsUIModel(
                loadingCards = isLoading,
                cardsEmpty = cardsEmpty,
                selectedCard = selectedCard,
                error = error,
                cvvLength = cvvLength
        )
    }

    @VisibleForTesting
    fun mapToEmailUIModel(
            state: TravelBookingAppState
    ): BookingEmailUIModel {
        val isLoading = state.loadingEmails
        val selectedEmail = state.selectedEmailAddress
        val error = state.emailsError
        return emailUIModel.value?.copy(
                loadingEmails = isLoading,
                selectedEmailAddress = selectedEmail,
                error = error
        ) ?: BookingEmailUIModel(
                loadingEmails = isLoading,
                selectedEmailAddress = selectedEmail,
                error = error
        )
    }

    @VisibleForTesting
    fun mapToButtonUIModel(
            state: TravelBookingAppState
    ): BookingButtonUIModel {
        // The label is chosen in order. With no selected card it asks for a payment method. With a
        // card, a non-empty CVV and no CVV error (-1), it names the first unfinished step:
        // billing, then guest details, then proceeding to confirmation. Otherwise it asks for a
        // CVV. For example, with a card selected and a CVV that has an error set, the label asks
        // to add the CVV.
        val label = app.getString(if (state.selectedCard == null) {
            R.string.bookingChoosePaymentMethod
        } else if (state.form.cvv.isNotEmpty() && state.form.cvvError == -1) {
            when {
                !state.billingDetailsFilled -> R.string.bookingCompleteBillingInformation
                !state.bookingDetailsFilled -> R.string.bookingCompleteGuestInformation
                else -> R.string.bookingProceedToConfirmation
            }
        } else {
            R.string.bookingAddCvv
        })
        // Whether the button is enabled depends only on bookingDetailsFilled, not on which label
        // branch was taken.
        val enabled = state.bookingDetailsFilled
        val isLoading = state.checkingAvailability
        return buttonUIModel.value?.copy(
                text = label,
                enabled = enabled,
                checkingAvailability = isLoading
        ) ?: BookingButtonUIModel(
                text = label,
                enabled = enabled,
                checkingAvailability = isLoading
        )
    }

    @VisibleForTesting
    fun updateFieldValidity(form: TravelBookingForm) {
        // Each field uses -1 as its error id to mean no error, which gives a null message. Any
        // other value is resolved as a string resource id.
        cvvValidity.update(Validity(
                isValid = form.cvvValid,
                errorMessage = if (form.cvvError == -1) null else app.getString(form.cvvError)
        ))
        firstNameValidity.update(Validity(
                isValid = form.firstNameValid,
                errorMessage = if (form.firstNameError == -1) null else app.getString(form.firstNameError)
        ))
        lastNameValidity.update(Validity(
                isValid = form.lastNameValid,
                errorMessage = if (form.lastNameError == -1) null else app.getString(form.lastNameError)
        ))
        addressValidity.update(Validity(
                isValid = form.addressValid,
                errorMessage = if (form.addressError == -1) null else app.getString(form.addressError)
        ))
        cityValidity.update(Validity(
                isValid = form.cityValid,
                errorMessage = if (form.cityError == -1) null else app.getString(form.cityError)
        ))
        stateValidity.update(Validity(
                isValid = form.stateValid,
                errorMessage = if (form.stateError == -1) null else app.getString(form.stateError)
        ))
        zipValidity.update(Validity(
                isValid = form.zipValid,
                errorMessage = if (form.zipError == -1) null else app.getString(form.zipError)
        ))
        guestFirstNameValidity.update(Validity(
                isValid = form.guestFirstNameValid,
                errorMessage = if (form.guestFirstNameError == -1) null else app.getString(form.guestFirstNameError)
        ))
        guestLastNameValidity.update(Validity(
                isValid = form.guestLastNameValid,
                errorMessage = if (form.guestLastNameError == -1) null else app.getString(form.guestLastNameError)
        ))
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getCachedBillingInfo(cardId: String): Single<TravelBillingInfo?> {
        // Each subscription reads the stored JSON again; nothing is kept between calls. A missing
        // preference leaves the list empty, so the result is null. Otherwise the JSON is parsed as
        // a list of TravelBillingInfo, and the first entry whose cardId matches is returned.
        // subscribeOn moves this read and parse onto the I/O scheduler.
        return Single.create(Single.OnSubscribe<TravelBillingInfo?> { subscriber ->
            val list = ArrayList<TravelBillingInfo>()
            globalPreferences.get("travel_billing_infos_pref", null as String?)?.let {
                val type = object : TypeToken<ArrayList<TravelBillingInfo>>() {}.type
                list.addAll(Gson().fromJson(it, type))
            }
            subscriber.onSuccess(list.firstOrNull { it.cardId == cardId })
        }).subscribeOn(ioScheduler)
    }

    /**
     * Ending the subscription stops the store from calling onStateChanged on this view model after
     * it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }
}
