/*
 * Connects the hotel details view model to the app store. It subscribes on creation, leaves on
 * clear, and reads travel state and the compare-pricing flag afresh from the store on each access.
 */
package app.travel.property

import android.app.Application
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store
import rx.Scheduler

class HotelDetailsViewModel(
    store: Store<AppState>,
    competitorsImageScheduler: Scheduler,
    application: Application
) :
    PropertyDetailsViewModel(store, competitorsImageScheduler, application) {

    init {
        store.subscribe(this)
        // Pushes the current state at once, so the model is filled before any later dispatch.
        newState(store.state)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    override val travelAppState: TravelAppState get() {
        return store.state.authedAppState.travelAppState
    }

    override val isComparePricingEnabled: Boolean get() {
        return store.state.featuresAppState.travelComparePricing.enabled
    }
}
