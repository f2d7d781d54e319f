/*
 * Property view model for the unauthenticated flow; it gives the base class the unauthenticated
 * travel state, subscribes on creation and unsubscribes when cleared.
 */
package app.factory.unauthed

import android.app.Application
import app.base.travel.PropertyViewModelBase
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

class UnauthTravelViewModel(
    store: Store<AppState>,
    application: Application
) : PropertyViewModelBase(store, application) {

    override fun getTravelAppState6(): TravelAppState =
        store.state.unAuthenticatedAppState.travelAppState

    /**
     * newState runs once, so data exists before any dispatch.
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
