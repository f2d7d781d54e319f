/*
 * Adapts the property details view model to the unauthenticated travel flow by reading travel
 * state from the unauthenticated branch and dispatching unauthed rate selections. It subscribes to
 * the store on creation and unsubscribes when cleared.
 */
package app.travel.inject

import android.app.Application
import app.travel.property.PropertyDetailsViewModel
import com.solsaren.client.model.travel.TravelPropertyRate
import dosh.core.redux.action.unauthed.UnAuthedAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import rx.Scheduler
import redux.Store

class TravelCompareViewModel(
    store: Store<AppState>,
    competitorsImageScheduler: Scheduler,
    application: Application,
) : PropertyDetailsViewModel(store, competitorsImageScheduler, application) {
    init {
        // Subscribing and then pushing the current state lets the view render at once instead of
        // waiting for the next dispatch.
        store.subscribe(this)
        newState(store.state)
    }

    /**
     * Read from the store on each access, so it never holds a stale snapshot.
     */
    override val travelAppState: TravelAppState get() {
        return store.state.unAuthenticatedAppState.travelAppState
    }

    override val isComparePricingEnabled: Boolean get() {
        return store.state.featuresAppState.travelComparePricing.enabled
    }

    override fun selectRate(rate: TravelPropertyRate) {
        store.dispatch(UnAuthedAction.PropertyRateSelectedAction(rate))
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribing stops the store from calling back into a cleared view model.
        store.unsubscribe(this)
    }
}
