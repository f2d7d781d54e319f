/*
 * Hotel results view model for the unauthenticated flow. The base class renders results from the
 * unauthenticated travel state, and this class adds a screen-view event for onboarding analytics.
 */
package app.factory.unauthed

import android.app.Application
import analytics.events.UnauthedOnboardingTracker
import app.analytics.events.AnalyticsScreen
import app.base.unauth.HotelResultsBaseViewModel
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.travel.TravelAppState
import redux.Store

class UnauthTravelSearchResultsViewModel(
    store: Store<AppState>,
    application: Application,
    private val analyticsService: UnauthedOnboardingTracker
) : HotelResultsBaseViewModel(store, application) {

    init {
        store.subscribe(this)
        newState(store.state)
    }

    override val travelState: TravelAppState
        get() = store.state.unAuthenticatedAppState.travelAppState

    /**
     * Only tracks the event; the caller decides when the results count as viewed.
     */
    fun onSearchResultsViewed() {
        analyticsService.trackScreenViewed(AnalyticsScreen.TRAVEL_SEARCH_RESULTS)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }
}
