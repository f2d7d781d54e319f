/*
 * Property details view model for travel price comparison. It reads its state from the
 * unauthenticated travel slice of the redux store and its compare-pricing switch from the feature
 * flags. It subscribes to the store on construction, renders the current state at once, and
 * unsubscribes when cleared, so store updates stop reaching it afterwards.
 */
package app.travel.compare

import android.app.Application

import app.hoteldetails.PropertyDetailsViewModel

import com.solsaren.client.model.travel.TravelPropertyRate
import dosh.core.redux.action.unauthed.UnAuthedAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState

import rx.Scheduler

import redux.Store

class TravelCompareViewModel(
    store: Store<AppState>,
    competitorsImageScheduler: Scheduler,
    application: Application
) : PropertyDetailsViewModel(store, competitorsImageScheduler, application) {

    override val appState: TravelAppState
        get() = store.state.unAuthenticatedAppState.travelAppState

    override val isComparePricingEnabled: Boolean
        get() = store.state.featuresAppState.travelComparePricing.enabled

    init {
        store.subscribe(this)
        newState(store.state)
    }

    override fun bookRecommendedRate() {
        // Does nothing when no rate is selected.
        appState.propertyDetailsAppState.selectedRate?.run {
            store.dispatch(UnAuthedAction.PropertyRateSelectedAction(this))
        }
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
