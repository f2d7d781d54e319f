/*
 * Feed middleware that refreshes all feeds whenever the device location changes. Every constructor
 * dependency is passed unchanged to FeedMiddleware. The only overridden member is the
 * handleOtherAction hook.
 */
package app.factory3

import app.gateway.AccountApi
import analytics.FeedAnalyticsTracker
import analytics.OffersAnalyticsTracker
import dosh.core.arch.redux.middleware.FeedMiddleware
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.arch.ui.utils.CountDownNotifierManager
import dosh.core.performance.PerformanceInspector
import dosh.core.redux.action.CoreLocationAction
import dosh.core.redux.appstate.BaseAppState
import redux.Action

class FeedLocationMiddleware(
    networkAPI: AccountApi,
    feedAnalyticsService: FeedAnalyticsTracker,
    countDownNotifierManager: CountDownNotifierManager,
    offersAnalyticsService: OffersAnalyticsTracker,
    feedTranslator: FeedTranslator,
    rootStateTranslator: RootStateTranslator,
    featureTranslator: FeatureTranslator,
    performanceInspector: PerformanceInspector
) : FeedMiddleware(
    networkAPI, feedAnalyticsService, countDownNotifierManager,
    offersAnalyticsService, feedTranslator, rootStateTranslator, featureTranslator, performanceInspector
) {

    /**
     * Only CoreLocationAction.LocationUpdated triggers work here, and every other action is
     * ignored. refreshAllFeeds, inherited from FeedMiddleware, receives the same state and
     * dispatch function this hook was given.
     */
    override fun handleOtherAction(action: Action, safeState: BaseAppState, dispatch: (Action) -> Unit) {
        if (action is CoreLocationAction.LocationUpdated) {
            refreshAllFeeds(safeState, dispatch)
        }
    }
}
