/*
 * Gallery view model that reads the travel slice of the signed-in app state. It subscribes and
 * pushes the current state right away, then unsubscribes when cleared.
 */
package app.travel

import android.app.Application
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

class HotelImageGalleryViewModel(store: Store<AppState>, application: Application): ImageGalleryViewModel(store, application) {
    override val travelAppState: TravelAppState
        get() = store.state.authedAppState.travelAppState

    init {
        store.subscribe(this)
        newState(store.state)
    }

    override fun onCleared() {
        super.onCleared()
        // Paired with store.subscribe in init.
        store.unsubscribe(this)
    }
}
