/*
 * Turns the my-bookings part of the shared redux store into LiveData for the bookings screen and
 * turns user actions into store dispatches. It subscribes to the store when constructed, and
 * onStateChanged reads the current state to publish the list model, the loading flag and the
 * refreshing flag. When an analytics origin is set and loading has finished without error, it also
 * dispatches a screen-opened event with per-type booking counts. The subscription is ended in
 * onCleared.
 */
package com.solsaren.client.ui.main.travel.booking.mybookings

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.analytics.TravelAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelAnalyticsAction
import com.solsaren.client.arch.redux.travel.TravelMyBookingsAction
import com.solsaren.client.arch.redux.travel.TravelMyBookingsAppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.travel.TravelBookingListType
import com.solsaren.client.model.travel.TravelBookingResult

import javax.inject.Inject

import redux.api.Store

class MyBookingsViewModel @Inject constructor(
    private val store: Store<AppState>,
    application: Application
) : AndroidViewModel(application), Store.Subscriber {

    /**
     * Subscribing in the field initializer happens before the init block, so updates are received
     * from construction onward.
     */
    private val subscription: Store.Subscription = store.subscribe(this)

    val loadingLiveData = MutableLiveData<Boolean>()
    val refreshingLiveData = MutableLiveData<Boolean>()
    val listLiveData = MutableLiveData<MyBookingsUIModel>()

    init {
        // Publishes the state that already exists, so observers get values without waiting for the
        // next dispatch.
        onStateChanged()
    }

    override fun onStateChanged() {
        val bookingsState = store.state.authedAppState.travelAppState.myBookingsAppState

        listLiveData.update(mapToListUIModel(bookingsState))

        // The refreshing flag is only cleared here, once loading ends, so a pull-to-refresh
        // indicator stays up for the whole fetch.
        if (!store.state.authedAppState.travelAppState.myBookingsAppState.loadingBookings ) {
            refreshingLiveData.update(false)
        }

        loadingLiveData.update(store.state.authedAppState.travelAppState.myBookingsAppState.loadingBookings)

        val actOrigin: TravelAnalyticsService.MyBookingsOrigin? = store.state.authedAppState.travelAppState.analyticsAppState.myBookingsOrigin

        var upcomingCount = 0
        var pastCount = 0
        var canceledCount = 0
        if (actOrigin != null && !bookingsState.loadingBookings && bookingsState.bookingsError == null) {
            // Types that are absent keep a count of 0; if one type appeared twice, the later
            // list's size would win.
            bookingsState.bookings.forEach {
                when(it.type) {
                    TravelBookingListType.UPCOMING -> { upcomingCount = it.bookings.size }
                    TravelBookingListType.PAST -> { pastCount = it.bookings.size}
                    TravelBookingListType.CANCELED -> { canceledCount = it.bookings.size }
                    else -> {}
                }
            }

            val sessionId = store.state.authedAppState.travelAppState.analyticsAppState.sessionId
            store.dispatch(TravelAnalyticsAction.MyBookingsOpened(actOrigin, upcomingCount, pastCount, canceledCount, sessionId))
        }
    }

    @VisibleForTesting
    fun mapToListUIModel(state: TravelMyBookingsAppState): MyBookingsUIModel {
        val showError = state.bookingsError != null

        val wrappedObjects = mutableListOf<BookingsWrapper>()

        // Example: an empty UPCOMING list followed by PAST with two bookings gives Header,
        // BookButton, Header, Booking, Booking; an empty PAST list gives just its header.
        state.bookings.forEach {
            wrappedObjects.add(BookingsWrapper.BookingsHeader(it.title))

            if (it.bookings.isNotEmpty()) {
                it.bookings.forEach { booking -> wrappedObjects.add(BookingsWrapper.Booking(booking, it.type)) }
            }else if (it.type == TravelBookingListType.UPCOMING){
                wrappedObjects.add(BookingsWrapper.BookButton)
            }
        }

        // Both fields are overwritten, so the result equals a freshly built model whether or not a
        // previous value exists.
        return listLiveData.value?.copy(showError = showError, bookings = wrappedObjects) ?: MyBookingsUIModel(showError, wrappedObjects)
    }

    /**
     * Unlike refresh, this leaves the refreshing flag alone, so progress is shown only through the
     * loading flag.
     */
    fun retryFetch() {
        store.dispatch(TravelMyBookingsAction.FetchMyBookings)
    }

    fun refresh() {
        refreshingLiveData.update(true)
        store.dispatch(TravelMyBookingsAction.FetchMyBookings)
    }

    /**
     * Selects the booking, then for upcoming bookings fetches offers near the property; any other
     * list type clears them.
     */
    fun onBookingClicked(bookingResult: TravelBookingResult, bookingListType: TravelBookingListType) {
        store.dispatch(TravelMyBookingsAction.SelectBooking(bookingResult))
        if (TravelBookingListType.UPCOMING == bookingListType){
            // An upcoming booking without a location dispatches nothing more, so any earlier
            // nearby offers are left in place.
            bookingResult.property.location?.let { store.dispatch(TravelMyBookingsAction.FetchNearbyOffers(com.solsaren.client.location.model.Location(it.lat, it.lon))) }
        }else{
            store.dispatch(TravelMyBookingsAction.ClearNearbyOffers)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the store from calling onStateChanged on this cleared view model.
        subscription.unsubscribe()
    }
}
