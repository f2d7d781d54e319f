/*
 * Turns the store's travel search, booking and property-details state into the items shown on the
 * room-rate screen, and decides which detail screen applies. It subscribes in init and builds the
 * list at once from the current state. It then rebuilds the list on every store update until
 * onCleared unsubscribes. Selecting a rate switches the screen to the booking form and dispatches
 * the booking actions.
 */
package app.travel.rooms

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import dosh.core.TravelPriceDisplayType
import dosh.core.extensions.update
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeAlert
import com.solsaren.client.model.travel.TravelPropertyRate
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelBookingAppState
import dosh.core.redux.appstate.travel.TravelPropertyDetailsAppState
import dosh.core.redux.appstate.travel.TravelSearchAppState
import app.navigation2.TravelScreen
import redux.Store
import redux.StoreSubscriber
import travel.TravelBookingAction

class RoomsViewModel(
    private val store: Store<AppState>,
    application: Application
) : AndroidViewModel(application), StoreSubscriber<AppState> {

    val rooms = MutableLiveData<RoomListState>()

    /**
     * Set only by onRateSelected; no member here sets it back to false.
     */
    var bookingFormShown = false
        private set

    init {
        store.subscribe(this)
        // Builds the list immediately instead of waiting for the next store change.
        newState(store.state)
    }

    private fun getApp(): Application = getApplication()

    /**
     * The booking form takes priority once a rate is chosen; otherwise V2 details are used only
     * when the flag is exactly true, so a null flag gives HOTEL_DETAILS.
     */
    val detailsType get() = if (bookingFormShown) {
        TravelScreen.BOOKING_FORM
    } else {
        if (store.state.featuresAppState.travelPropertyDetailsV2.enabled == true) {
            TravelScreen.HOTEL_DETAILS_V2
        } else {
            TravelScreen.HOTEL_DETAILS
        }
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    override fun newState(state: AppState) {
        rooms.update(
            buildRoomsState(
                store.state.authedAppState.travelAppState.searchAppState,
                store.state.authedAppState.travelAppState.bookingAppState,
                store.state.authedAppState.travelAppState.propertyDetailsAppState
            )
        )
    }

    fun onErrorDismissed() {
        store.dispatch(TravelBookingAction.ResetBooking)
    }
    @VisibleForTesting
    fun buildRoomsState(
        searchAppState: TravelSearchAppState,
        bookingAppState: TravelBookingAppState,
        propertyDetailsAppState: TravelPropertyDetailsAppState
    ): RoomListState {
        val displayType = searchAppState.priceDisplayType

        val items = mutableListOf<TravelListItem>()

        // The unavailable alert and OK button are shown when rates failed, even while loading, or
        // when loading has finished with no rates; rates still loading with none yet fall through
        // to the else branch and get placeholders.
        if (propertyDetailsAppState.ratesError != null || (!propertyDetailsAppState.loadingRates && propertyDetailsAppState.rates.isEmpty())) {
            val title = getApp().getString(R.string.roomUnavailableTitle)
            val body = getApp().getString(R.string.roomUnavailableBody)

            items.add(TravelListItem.AlertItem(title, body))

            val buttonText = getApp().getString(com.solsaren.client.R.string.dosh_ok)

            items.add(TravelListItem.ButtonItem(buttonText))
        } else {
            // A dedicated availabilityChangeAlert takes priority, and the general alert is used
            // only if it has that type; the title and body each fall back to the unavailable
            // strings on their own.
            val alert = bookingAppState.availabilityChangeAlert ?: bookingAppState.alert as? TravelPropertyAvailabilityChangeAlert
            val title = alert?.title ?: getApp().getString(R.string.roomUnavailableTitle)
            val body = alert?.body ?: getApp().getString(R.string.roomUnavailableBody)

            items.add(TravelListItem.AlertItem(title, body))

            // Only PRICE_PER_NIGHT_AFTER_CASH_BACK turns on the after-cash-back price; every other
            // display type leaves it off.
            val displayAfterCashBack = displayType == TravelPriceDisplayType.PRICE_PER_NIGHT_AFTER_CASH_BACK

            if (propertyDetailsAppState.loadingRates) {
                // Five placeholder rows with a null rate. The isLast flag is false for indices 0–3
                // and true for index 4.
                repeat(5) { index ->
                    items.add(TravelListItem.RateItem(null, index == 4, displayAfterCashBack, index))
                }
            } else {
                // For rates [A, B, C] the items are AlertItem, then RateItem(A, false, …, 0),
                // RateItem(B, false, …, 1) and RateItem(C, true, …, 2); isLast compares by
                // equality, so any rate equal to the final element is flagged as well.
                propertyDetailsAppState.rates.forEachIndexed { groupIndex, rate ->
                    val isLast: Boolean = propertyDetailsAppState.rates.last() == rate

                    items.add(TravelListItem.RateItem(rate, isLast, displayAfterCashBack, groupIndex))
                }
            }
        }

        return RoomListState(items)
    }


    fun onRateSelected(it: TravelPropertyRate) {
        // Set before dispatching, so detailsType already reads BOOKING_FORM when the resulting
        // store updates arrive; the rate is selected before the availability check starts.
        bookingFormShown = true
        store.dispatch(TravelBookingAction.SelectRate(it))
        store.dispatch(TravelBookingAction.StartAvailabilityCheck)
    }

    companion object
}
