/*
 * Binds the sort-and-filter view model to the signed-in travel state: it reads authedAppState's
 * travel state, subscribes on creation, pushes the current state at once, and unsubscribes when
 * cleared.
 */
package app.travel.filter

import android.app.Application
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

class AuthedTravelSortFilterViewModel(store: Store<AppState>, application: Application) :
    TravelSortFilterViewModelBase(store, application) {

    init {
        store.subscribe(this)
        newState(store.state)
    }

    override val travelAppState: TravelAppState
        get() = store.state.authedAppState.travelAppState

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
