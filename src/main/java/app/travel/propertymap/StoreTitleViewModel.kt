package app.travel.propertymap

import android.app.Application
import redux.Store
import dosh.core.redux.appstate.AppState

/**
 * Subclass of TitleViewModel which is subscribed to the store.
 */
class StoreTitleViewModel(
    store: Store<AppState>,
    application: Application
) : TitleViewModel(store, application) {
    init {
        store.subscribe(this)
        // Sets the title from the current state right away, without waiting for a store change.
        newState(store.state)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
