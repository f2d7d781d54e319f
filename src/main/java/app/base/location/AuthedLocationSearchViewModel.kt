/*
 * Connects the shared location search view model to the signed-in branch of the app state: it
 * subscribes to the store when created, reads travel state from authedAppState, and unsubscribes
 * when cleared.
 */
package app.base.location

import android.app.Application
import dosh.core.arch.utils.LocationUtils
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

class AuthedLocationSearchViewModel(store: Store<AppState>, locationUtils: LocationUtils, application: Application) :
    LocationSearchViewModel(store, locationUtils, application) {

    init {
        store.subscribe(this)
    }

    override val travelAppState: TravelAppState
        get() = store.state.authedAppState.travelAppState

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

}
