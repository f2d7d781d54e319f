/*
 * Activity-scoped view model that subscribes to the store on creation and unsubscribes when
 * cleared. It handles the current state immediately, so properties is filled before any later
 * dispatch.
 */
package app.base.travel

import android.app.Application
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

class PropertyViewModel(store: Store<AppState>, application: Application): PropertyViewModelBase(store, application) {
    init {
        store.subscribe(this)
        newState(store.state)
    }

    override fun getTravelAppState6(): TravelAppState = store.state.authedAppState.travelAppState

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
