package policy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import th.f_2
import th.g_2
import travel.TravelAction

class PolicyViewModel(
    private val store: g_2<AppState>,
    application: Application
) : AndroidViewModel(application), f_2<AppState> {
    val policyText = MutableLiveData<String>()

    init {
        store.a(this)
        // Fills policyText from the current store state at construction instead of waiting for a
        // newState call.
        newState(store.state)
    }

    override fun newState(state: AppState) {
        policyText.update(store.state.authedAppState.travelAppState.bookingAppState.policyText)
    }

    fun loadPolicyText() {
        store.c(TravelAction.SortReset)
    }

    override fun onCleared() {
        super.onCleared()
        store.b(this)
    }
}
