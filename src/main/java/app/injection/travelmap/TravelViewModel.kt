/*
 * PropertyViewModel that listens to the store for its whole lifetime, rendering the current state
 * on creation. It reads travel data from the unauthenticated part of the app state.
 */
package app.injection.travelmap

import android.app.Application
import app.travel.propertymap.PropertyViewModel
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

class TravelViewModel(store: Store<AppState>, application: Application) :
    PropertyViewModel(store, application) {

    init {
        store.subscribe(this)
        newState(store.state)
    }

    override val travelAppState: TravelAppState get() {
        // Read from the store on every access, so it always reflects the latest dispatched state.
        return store.state.unAuthenticatedAppState.travelAppState
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
