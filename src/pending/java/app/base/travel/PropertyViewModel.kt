package app.base.travel

import android.app.Application
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import th.g_2

class PropertyViewModel(store: g_2<AppState>, application: Application): PropertyViewModelBase(store, application) {
    init {
        // The current state is pulled right after subscribing, so properties is filled before the
        // first change arrives.
        store.a(this)
        newState(store.getState())
    }

    override fun getTravelAppState6(): TravelAppState = store.getState().authedAppState.travelAppState

    override fun onCleared() {
        super.onCleared()
        // Unsubscribes so the store stops calling this cleared view model.
        store.b(this)
    }
}
