/*
 * Gallery ViewModel whose travel state comes from the unauthenticated part of the store.
 */
package app.travel2

import android.app.Application
import app.travel.ImageGalleryViewModel
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

class TravelViewModel(store: Store<AppState>, application: Application) :
    ImageGalleryViewModel(store, application) {

    init {
        store.subscribe(this)
        // Calling newState right away fills the state before the store dispatches anything.
        newState(store.state)
    }

    override val travelAppState: TravelAppState
        get() = store.state.unAuthenticatedAppState.travelAppState

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
