/*
 * Concrete rooms view model that reads travel state from the store on each access, subscribes and
 * pushes the current state at once, and unsubscribes when cleared.
 */
package travel.availablerooms

import android.app.Application
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

class TravelRoomsViewModelImpl(
    store: Store<AppState>,
    application: Application
) : TravelRoomsViewModel(store, application) {
    override val travelAppState8: TravelAppState get() = store.state.authedAppState.travelAppState

    init {
        store.subscribe(this)
        newState(store.state)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
