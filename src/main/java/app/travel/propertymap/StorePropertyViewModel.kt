/*
 * Ties a PropertyViewModel to the store for its whole lifetime, from construction until onCleared.
 */
package app.travel.propertymap

import android.app.Application
import redux.Store
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState

/**
 * Subclass of PropertyViewModel which is subscribed to the store.
 */
class StorePropertyViewModel(
    store: Store<AppState>,
    application: Application
) : PropertyViewModel(store, application) {
    init {
        store.subscribe(this)
        // Seeds property right away, so observers get a value before the store's first change.
        newState(store.state)
    }

    /**
     * Each read goes to the authenticated branch of the current store state.
     */
    override val travelAppState: TravelAppState
        get() = store.state.authedAppState.travelAppState

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
