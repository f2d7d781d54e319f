/*
 * Drives the available rooms screen from the Redux store: on construction and on every state
 * change it republishes the nav bar model, the rates loading flag and the room list, all read from
 * the same property details state, and it unsubscribes when cleared. Choosing a room dispatches a
 * rate selection tagged as coming from the all-rooms list.
 */
package com.solsaren.client.ui.main.travel.rooms

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.analytics.TravelAnalyticsService
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelBookingAction
import com.solsaren.client.extensions.update
import com.solsaren.client.model.travel.TravelPropertyRate
import com.solsaren.client.ui.main.travel.TravelBaseViewModel
import javax.inject.Inject
import redux.api.Store
import redux.api.Store.Subscriber
import redux.api.Store.Subscription

class AvailableRoomsViewModel @Inject constructor(private val store: Store<AppState>, application: Application) :
    TravelBaseViewModel(application), Subscriber {

    private val subscription : Subscription = store.subscribe(this)

    val navBarLiveData = MutableLiveData<AvailableRoomsNavBarUIModel>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val listLiveData = MutableLiveData<List<AvailableRoomsWrapper>>()

    /**
     * Runs after the three LiveData fields exist, so they are filled from the current state at
     * once.
     */
    init {
        onStateChanged()
    }

    fun onRoomSelected(rate: TravelPropertyRate) {
        store.dispatch(TravelBookingAction.PropertyRateSelectedAction(rate, TravelAnalyticsService.CheckoutOrigin.ALL_ROOMS))
    }

    override fun onStateChanged() {
        navBarLiveData.update(mapToNavBarUIModel(store.state))
        loadingLiveData.update(store.state.authedAppState.travelAppState.propertyDetailsAppState.loadingRates)
        listLiveData.update(listItems)
    }

    @VisibleForTesting
    fun mapToNavBarUIModel(state: AppState): AvailableRoomsNavBarUIModel {
        val numberOfRooms =
            state.authedAppState.travelAppState.propertyDetailsAppState.rates.size
        // Three rates pass quantity 3 both to pick the plural form and to print the number; no
        // rates pass quantity 0.
        val roomsText = app.resources.getQuantityString(R.plurals.numberOfRooms, numberOfRooms, numberOfRooms)

        // The name is empty while no property is set.
        val hotelName = state.authedAppState.travelAppState.propertyDetailsAppState.property?.name ?: ""

        val travelSearchAppState = state.authedAppState.travelAppState.searchAppState
        val travelFeaturedAppState = state.authedAppState.travelAppState.featuredAppState
        val datesText = getDatesText(travelSearchAppState, travelFeaturedAppState, true)

        // All three fields are replaced either way.
        return navBarLiveData.value?.copy(
            roomsText = roomsText,
            hotelName = hotelName,
            datesText = datesText
        ) ?: AvailableRoomsNavBarUIModel(
            roomsText = roomsText,
            hotelName = hotelName,
            datesText = datesText
        )
    }

    private val listItems : List<AvailableRoomsWrapper> get() {
        val rates = store.state.authedAppState.travelAppState.propertyDetailsAppState.rates
        val items = ArrayList<AvailableRoomsWrapper>()

        // Each rate becomes a Room carrying its list position and whether it equals the final
        // rate; an empty rate list gives an empty list.
        rates.mapIndexed { index, rate ->
            items += AvailableRoomsWrapper.Room(rate, rate == rates.last(), index)
        }

        return items
    }

    override fun onCleared() {
        super.onCleared()
        subscription.unsubscribe()
    }
}
