/*
 * TitleViewModel that subscribes to the store when created, renders the current state at once and
 * unsubscribes when cleared.
 */
package app.injection.travelmap

import android.app.Application
import app.travel.propertymap.TitleViewModel
import dosh.core.redux.appstate.AppState
import redux.Store

class StoreSubscriberViewModel(
    store: Store<AppState>,
    application: Application
) : TitleViewModel(store, application) {

    init {
        store.subscribe(this)
        newState(store.state)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
