/*
 * Exposes the activity badge count from the Redux store as LiveData. It subscribes when
 * constructed and unsubscribes when the ViewModel is cleared.
 */
package app.di.store

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import redux.Store
import redux.StoreSubscriber

class BadgeViewModel(private val store: Store<AppState>) :
    ViewModel(),
    StoreSubscriber<AppState> {

    val activityBadgeNumber = MutableLiveData<Int>()

    init {
        store.subscribe(this)
    }

    /**
     * Runs on every store change, not only on badge changes, and reads the count from
     * authedAppState.badgeAppState each time.
     */
    override fun newState(state: AppState) {
        activityBadgeNumber.update(state.authedAppState.badgeAppState.activityBadgeNumber)
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the subscribe in init, so the store stops delivering states to a ViewModel
        // that has been cleared.
        store.unsubscribe(this)
    }
}
