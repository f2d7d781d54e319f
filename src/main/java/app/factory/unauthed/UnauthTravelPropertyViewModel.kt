/*
 * Calendar view model for the unauthenticated flow; it subscribes and runs newState right away.
 */
package app.factory.unauthed

import android.app.Application
import app.base.viewmodel.TravelCalendarViewModel
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

class UnauthTravelPropertyViewModel(
    store: Store<AppState>,
    application: Application
) : TravelCalendarViewModel(store, application) {

    init {
        store.subscribe(this)
        newState(store.state)
    }

    /**
     * Read anew on each access, so it always reflects the current store state.
     */
    override val travelState: TravelAppState
        get() = store.state.unAuthenticatedAppState.travelAppState

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
