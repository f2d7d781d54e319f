/*
 * A view model that reads travel state from the store, subscribing when created and unsubscribing
 * when cleared.
 */
package app.travel.comparison

import android.app.Application
import dosh.core.redux.appstate.AppState
import redux.Store

class StoreRateComparisonViewModel(
    store: Store<AppState>,
    application: Application
) : BaseRateComparisonViewModel(store, application) {

    init {
        store.subscribe(this)
        // This fills both LiveData fields right away, without waiting for the first store change.
        newState(store.state)
    }

    override val travelAppState
        get() = store.state.authedAppState.travelAppState

    override fun onCleared() {
        store.unsubscribe(this)
    }
}
