/*
 * Builds the row list for the room-unavailable screen from the global store and exposes it as
 * LiveData. The view model subscribes when it is created, rebuilds the list once in init and again
 * on every state change, and unsubscribes in onCleared. The list is either an alert followed by
 * room rows, or an alert with an OK button. User choices go back to the store as dispatched
 * actions.
 */
package com.solsaren.client.ui.main.travel.booking.unavailable

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelBookingAction
import com.solsaren.client.arch.redux.travel.TravelBookingAppState
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAppState
import com.solsaren.client.extensions.update
import com.solsaren.client.model.travel.TravelPropertyAvailabilityChangeAlert
import com.solsaren.client.model.travel.TravelPropertyRate
import javax.inject.Inject
import redux.api.Store

class RoomUnavailableViewModel @Inject constructor(
    private val store: Store<AppState>,
    application: Application
): AndroidViewModel(application), Store.Subscriber {

    private val subscription: Store.Subscription = store.subscribe(this)
    val roomUnavailableUIModel = MutableLiveData<RoomUnavailableUIModel>()

    /**
     * init must stay below roomUnavailableUIModel, because the first mapping reads its value, and
     * that property would still be null if init ran earlier.
     */
    init {
        onStateChanged()
    }

    override fun onStateChanged() {
        roomUnavailableUIModel.update(mapToRoomUnavailableUIModel(
            bookingAppState = store.state.authedAppState.travelAppState.bookingAppState,
            propertyDetailsAppState = store.state.authedAppState.travelAppState.propertyDetailsAppState
        ))
    }

    @VisibleForTesting
    fun mapToRoomUnavailableUIModel(
        bookingAppState: TravelBookingAppState,
        propertyDetailsAppState: TravelPropertyDetailsAppState
    ): RoomUnavailableUIModel {
        val items = mutableListOf<RoomUnavailableContentWrapper>()

        // Rooms are shown while rates are loading, or once some rates have loaded, as long as no
        // rate error is set. An error, or a finished load with no rates, goes to the else branch.
        if (propertyDetailsAppState.ratesError == null && (propertyDetailsAppState.loadingRates || propertyDetailsAppState.rates.isNotEmpty())) {
            (bookingAppState.availabilityChangeAlert ?: bookingAppState.alert as? TravelPropertyAvailabilityChangeAlert).let { alert ->
                val title = alert?.title ?: getApp().getString(R.string.roomUnavailableTitle)
                val text = alert?.body ?: getApp().getString(R.string.roomUnavailableBody)
                items.add(RoomUnavailableContentWrapper.Alert(title, text))

                if (propertyDetailsAppState.loadingRates) {
                    // The placeholders have a null rate and indices 0 to 4, and only index 4 has
                    // isLast set. Each one matches the loaded room at the same index.
                    for (i in 0 until LOADING_ITEM_COUNT) {
                        items.add(RoomUnavailableContentWrapper.Room(null, i == LOADING_ITEM_COUNT - 1, i))
                    }
                } else {
                    propertyDetailsAppState.rates.forEachIndexed { index, rate ->
                        items.add(RoomUnavailableContentWrapper.Room(rate, propertyDetailsAppState.rates.last() == rate, index))
                    }
                }
            }
        } else {
            val title = getApp().getString(R.string.roomUnavailableTitle)
            val text = getApp().getString(R.string.roomUnavailableBody)
            items.add(RoomUnavailableContentWrapper.Alert(title, text))

            val okButtonText = getApp().getString(R.string.ok)
            items.add(RoomUnavailableContentWrapper.Button(okButtonText))
        }

        // Copies the current model when one exists, and otherwise builds a new one.
        return roomUnavailableUIModel.value?.copy(
            items = items
        ) ?: RoomUnavailableUIModel(
            items = items
        )
    }

    fun onRoomSelected(rate: TravelPropertyRate) {
        store.dispatch(TravelBookingAction.PropertyRateChangedAction(rate))
        store.dispatch(TravelBookingAction.CheckBookingRateAvailability)
    }

    fun onCancel() {
        store.dispatch(TravelBookingAction.ClearPropertyRateSelectionAction)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the store from calling onStateChanged after this view model is cleared.
        subscription.unsubscribe()
    }

    private fun getApp() = getApplication<Application>()

    companion object {
        private const val LOADING_ITEM_COUNT = 5
    }
}
