/*
 * Ties the travel calendar to the signed-in branch of the store: it reads travel state from the
 * authed app state and listens for store changes while the view model lives.
 */
package app.base.viewmodel

import android.app.Application
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

/**
 * The signed-in travel calendar.
 */
class StoreCalendarViewModel(
    store: Store<AppState>,
    application: Application
) : TravelCalendarViewModel(store, application) {

    init {
        store.subscribe(this)
        // Calling newState right after subscribing fills uiState before the first store change
        // arrives.
        newState(store.state)
    }

    override val travelState: TravelAppState
        get() = store.state.authedAppState.travelAppState

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
