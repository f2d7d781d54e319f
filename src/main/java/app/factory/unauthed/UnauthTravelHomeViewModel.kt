/*
 * Sort and filter view model for the unauthenticated travel home, which points the base class at
 * the unauthenticated travel state.
 */
package app.factory.unauthed

import android.app.Application
import app.travel.filter.TravelSortFilterViewModelBase
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

class UnauthTravelHomeViewModel(
    store: Store<AppState>,
    application: Application
) : TravelSortFilterViewModelBase(store, application) {

    override val travelAppState: TravelAppState
        get() = store.state.unAuthenticatedAppState.travelAppState

    /**
     * Runs newState once, so data is ready before the first store change.
     */
    init {
        store.subscribe(this)
        newState(store.state)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
