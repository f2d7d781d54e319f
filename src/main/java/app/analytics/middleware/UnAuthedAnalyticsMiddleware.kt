/*
 * Redux middleware that passes every action on to next first, then, only if a state exists and its
 * isAuthenticated is false, reports an OffersMapOpened action to the onboarding tracker as a map
 * screen view.
 */
package app.analytics.middleware

import analytics.events.UnauthedOnboardingTracker
import dosh.core.redux.action.unauthed.UnAuthedAction
import dosh.core.redux.appstate.AppState
import redux.Action

class UnAuthedAnalyticsMiddleware(
        private val unAuthedAnalyticsService: UnauthedOnboardingTracker
) : ((Action) -> Unit, () -> AppState?) -> ((Action) -> Unit) -> (Action) -> Unit {

    override fun invoke(dispatch: (Action) -> Unit, state: () -> AppState?): ((Action) -> Unit) -> (Action) -> Unit = { next: (Action) -> Unit ->

        { action: Action ->
            next(action)

            // State is read after next has run, and a null state skips tracking without stopping
            // the action.
            state()?.let { appState ->
                if (!appState.isAuthenticated) {
                    when (action) {
                        is UnAuthedAction.OffersMapOpened -> {
                            unAuthedAnalyticsService.trackMapScreenViewed()
                        }
                    }
                }
            }
        }
    }
}
