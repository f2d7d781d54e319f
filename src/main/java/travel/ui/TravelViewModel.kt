/*
 * Ties the travel rooms screen to the unauthenticated travel slice of the redux store. It
 * subscribes on creation and unsubscribes in onCleared, and it turns a chosen rate into a
 * dispatched action.
 */
package travel.ui

import android.app.Application
import com.solsaren.client.model.travel.TravelPropertyRate
import dosh.core.redux.action.unauthed.UnAuthedAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store
import travel.availablerooms.TravelRoomsViewModel

class TravelViewModel(
    store: Store<AppState>,
    application: Application
) : TravelRoomsViewModel(store, application) {

    init {
        store.subscribe(this)
        // Feeding the current state right away fills the screen without waiting for the next
        // dispatch.
        newState(store.state)
    }

    /**
     * Read fresh from the store on every access, so it is never stale.
     */
    override val travelAppState8: TravelAppState
        get() = store.state.unAuthenticatedAppState.travelAppState

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    override fun bookRate(rate: TravelPropertyRate) {
        store.dispatch(UnAuthedAction.PropertyRateSelectedAction(rate))
    }
}
