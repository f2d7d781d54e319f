package rates

import android.app.Application
import app.travel.comparison.BaseRateComparisonViewModel
import dosh.core.redux.action.unauthed.UnAuthedAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

/**
 * Rate comparison for signed-out users: reads the unauthenticated travel state, and choosing the
 * recommended rate hands it to the sign-up path instead of starting a booking.
 */
class RateComparisonViewModel(
    store: Store<AppState>,
    application: Application
) : BaseRateComparisonViewModel(store, application) {

    init {
        store.subscribe(this)
        newState(store.state)
    }

    override val travelAppState: TravelAppState
        get() = store.state.unAuthenticatedAppState.travelAppState

    /**
     * Selects the same first rate the comparison's own row was built from; nothing without rates.
     */
    fun selectRecommendedRate() {
        travelAppState.propertyDetailsAppState.rates.firstOrNull()?.let {
            store.dispatch(UnAuthedAction.PropertyRateSelectedAction(it))
        }
    }

    override fun onCleared() {
        store.unsubscribe(this)
    }
}
