/*
 * Points the shared reviews view model at the unauthenticated travel state and keeps it subscribed
 * to the store from construction until it is cleared.
 */
package reviews

import android.app.Application
import app.fragment.TravelReviewsViewModel
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

/**
 * Reviews of the property open in the signed-out travel flow.
 */
class ReviewsViewModel(
    store: Store<AppState>,
    application: Application
) : TravelReviewsViewModel(store, application) {

    init {
        store.subscribe(this)
        newState(store.state)
    }

    override fun getTravelAppState2(): TravelAppState {
        return store.state.unAuthenticatedAppState.travelAppState
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the subscribe in init, so the store stops calling this view model once it is
        // cleared.
        store.unsubscribe(this)
    }
}
