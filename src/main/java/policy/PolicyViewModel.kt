/*
 * Mirrors the booking policy text held in the redux store into LiveData. It subscribes at creation
 * and ends the subscription when cleared.
 */
package policy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import redux.StoreSubscriber
import redux.Store
import travel.TravelAction

class PolicyViewModel(
    private val store: Store<AppState>,
    application: Application
) : AndroidViewModel(application), StoreSubscriber<AppState> {
    val policyText = MutableLiveData<String>()

    init {
        store.subscribe(this)
        // Reads the current state once at creation, so policyText has a value before the store
        // changes next.
        newState(store.state)
    }

    override fun newState(state: AppState) {
        policyText.update(store.state.authedAppState.travelAppState.bookingAppState.policyText)
    }

    fun loadPolicyText() {
        store.dispatch(TravelAction.SortReset)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
