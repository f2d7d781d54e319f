/*
 * Ties the property details view model to the Redux store, reading travel state and the
 * compare-pricing flag from it.
 */
package app.hoteldetails

import android.app.Application
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import rx.Scheduler
import redux.Store

class TravelComparePricingViewModel(
    store: Store<AppState>,
    competitorsImageScheduler: Scheduler,
    application: Application,
) :
    PropertyDetailsViewModel(store, competitorsImageScheduler, application) {

    init {
        store.subscribe(this)

        // Processes the store's present state once, right after subscribing.
        newState(store.state)
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribing on clear stops the store from calling a discarded view model.
        store.unsubscribe(this)
    }

    override val appState: TravelAppState get() {
        return store.state.authedAppState.travelAppState
    }

    override val isComparePricingEnabled: Boolean get() {
        return store.state.featuresAppState.travelComparePricing.enabled
    }
}
