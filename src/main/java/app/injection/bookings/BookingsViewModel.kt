/*
 * Keeps the bookings screen in step with a redux store: it subscribes on creation, pushes the
 * current state at once, then asks for bookings to load. A state change rebuilds the rows into
 * bookingsData, mirrors the loading flag, and sets refreshing to false once loading stops. When an
 * analytics origin is set and bookings loaded without error, it also dispatches the count of
 * bookings per list type. Clicks, refresh and fetch only dispatch actions, and their results come
 * back through newState until onCleared unsubscribes.
 */
package app.injection.bookings

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.extensions.update
import com.solsaren.client.model.travel.TravelBookingListType
import com.solsaren.client.model.travel.TravelBookingResult
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelMyBookingsAppState
import redux.Store
import redux.StoreSubscriber
import app.referral.redux.StartReferralLoadingAction
import travel.TravelAction
import travel.TravelMyBookingsAction

class BookingsViewModel(private val store: Store<AppState>, application: Application) : AndroidViewModel(application), StoreSubscriber<AppState> {

    val loadingBookings = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val bookingsData = MutableLiveData<MyBookingsUIModel>()

    init {
        store.subscribe(this)
        // Subscribing before dispatching LoadBookings means the state changes it causes reach
        // newState, and the direct call fills the LiveData before any of them arrive.
        newState(store.state)
        store.dispatch(TravelMyBookingsAction.LoadBookings)
    }

    @VisibleForTesting
    fun toUiModel(state: TravelMyBookingsAppState): MyBookingsUIModel {
        var header: MyBookingsUIModel
        val showError = state.bookingsError != null

        val list = mutableListOf<BookingListItem>().apply {
            state.bookings.forEach { bookingGroup ->
                add(BookingListItem.HeaderItem(bookingGroup.title))
                if (bookingGroup.bookings.isNotEmpty()) {
                    bookingGroup.bookings.forEach { booking ->
                        add(BookingListItem.BookingItem(booking, bookingGroup.type))
                    }
                }
            }
        }
        header = bookingsData.value?.copy(showError = showError, bookings = list)
                ?: MyBookingsUIModel(showError, list)
        return header
    }

    override fun newState(state: AppState) {
        val myBookings = store.state.authedAppState.travelAppState.myBookingsAppState
        bookingsData.update(toUiModel(myBookings))

        // Refreshing is only ever cleared here; refresh is what sets it to true.
        if (!store.state.authedAppState.travelAppState.myBookingsAppState.loadingBookings) {
            refreshing.update(false)
        }

        loadingBookings.update(store.state.authedAppState.travelAppState.myBookingsAppState.loadingBookings)

        val origin = store.state.authedAppState.travelAppState.analyticsAppState.myBookingsOrigin

        if (origin != null && !myBookings.loadingBookings && myBookings.bookingsError == null) {
            var upcomingBookingsCount = 0
            var pastBookingCount = 0
            var canceledBookingCount = 0

            // Only upcoming, past and canceled groups are counted, and if one type appears in
            // several groups, the last group's size wins.
            myBookings.bookings.forEach { booking ->
                when (booking.type) {
                    TravelBookingListType.UPCOMING -> {
                        upcomingBookingsCount = booking.bookings.size
                    }
                    TravelBookingListType.PAST -> {
                        pastBookingCount = booking.bookings.size
                    }
                    TravelBookingListType.CANCELED -> {
                        canceledBookingCount = booking.bookings.size
                    }
                    else -> Unit
                }
            }

            val sessionId = store.state.authedAppState.travelAppState.analyticsAppState.sessionId
            store.dispatch(TravelAction.MyBookingsCounted(origin, upcomingBookingsCount, pastBookingCount, canceledBookingCount, sessionId))
        }
    }

    fun onBookingClicked(bookingResult: TravelBookingResult, bookingListType: TravelBookingListType) {
        // Referral data is requested only when the state holds no referral program yet.
        if (store.state.authedAppState.referralAppState.referralProgram == null) {
            store.dispatch(StartReferralLoadingAction)
        }
        store.dispatch(TravelMyBookingsAction.BookingSelected(bookingResult))
        // An upcoming booking loads offers for its location, and with no location it dispatches
        // neither action; every other list type clears the offers.
        if (TravelBookingListType.UPCOMING == bookingListType) {
            bookingResult.property.location?.let { location ->
                store.dispatch(TravelMyBookingsAction.LoadOffers(location))
            }
        } else {
            store.dispatch(TravelMyBookingsAction.ClearOffers)
        }
    }

    fun refresh() {
        // The flag turns true before the dispatch and stays true until newState sees loading end.
        refreshing.update(true)
        store.dispatch(TravelMyBookingsAction.LoadBookings)
    }

    fun fetchBookings() {
        store.dispatch(TravelMyBookingsAction.LoadBookings)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
