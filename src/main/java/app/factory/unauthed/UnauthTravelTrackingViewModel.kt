/*
 * Main travel view model for the unauthenticated flow; it subscribes to the store, fills its data
 * right away and, when asked, reports the travel screen as viewed.
 */
package app.factory.unauthed

import android.app.Application
import analytics.events.UnauthedOnboardingTracker
import app.analytics.events.AnalyticsScreen
import app.base.tracking.TravelMainViewModel
import dosh.core.redux.appstate.AppState
import redux.Store

class UnauthTravelTrackingViewModel(
    store: Store<AppState>,
    application: Application,
    private val analyticsService: UnauthedOnboardingTracker
) : TravelMainViewModel(store, application) {

    init {
        store.subscribe(this)
        newState(store.state)
    }

    /**
     * Sends only an analytics event and changes no state.
     */
    fun trackTravelOpened() {
        analyticsService.trackScreenViewed(AnalyticsScreen.TRAVEL)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

}
