package app.travel

import android.app.Application
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import th.g_2

internal class HotelImageGalleryViewModel(store: g_2<AppState>, application: Application): ImageGalleryViewModel(store, application) {
    override val travelAppState: TravelAppState
        get() = store.state.authedAppState.travelAppState

    init {
        store.a(this)
        // Publishes the current state at once, so observers have data before any store change.
        newState(store.state)
    }

    override fun onCleared() {
        super.onCleared()
        // Paired with store.a in init.
        store.b(this)
    }
}
