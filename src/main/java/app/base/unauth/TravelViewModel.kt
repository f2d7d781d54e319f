/*
 * Subscribes a hotel results view model to the app store, applies the current state once, reads
 * travel state from the authed branch, and unsubscribes when cleared.
 */
package app.base.unauth

import android.app.Application
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

class TravelViewModel(store: Store<AppState>, application: Application) : HotelResultsBaseViewModel(store, application) {

    init {
        store.subscribe(this)
        newState(store.state)
    }

    override val travelState: TravelAppState get() = store.state.authedAppState.travelAppState

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
