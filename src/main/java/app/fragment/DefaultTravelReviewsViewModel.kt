/*
 * Concrete reviews view model that reads travel state from the authenticated app state. It
 * subscribes to the store when created, builds an initial model at once, and unsubscribes when
 * cleared.
 */
package app.fragment

import android.app.Application
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

class DefaultTravelReviewsViewModel(
    store: Store<AppState>,
    application: Application
) : TravelReviewsViewModel(store, application) {

    init {
        store.subscribe(this)
        newState(store.state)
    }

    override fun getTravelAppState2(): TravelAppState {
        return store.state.authedAppState.travelAppState
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
