/*
 * Location search view model for the unauthenticated travel flow; it reads the unauthenticated
 * travel state and follows the store while alive.
 */
package app.factory.unauthed

import android.app.Application
import app.base.location.LocationSearchViewModel
import dosh.core.arch.utils.LocationUtils
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

class UnauthTravelLocationViewModel(
    store: Store<AppState>,
    locationUtils: LocationUtils,
    application: Application
) : LocationSearchViewModel(store, locationUtils, application) {

    override val travelAppState: TravelAppState
        get() = store.state.unAuthenticatedAppState.travelAppState

    /**
     * No newState call here, so output waits for the base class or the next store change.
     */
    init {
        store.subscribe(this)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
