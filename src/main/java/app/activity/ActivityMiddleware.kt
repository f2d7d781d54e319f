/*
 * Runs the side effects for activity actions as a redux middleware. Each action is first passed to
 * next, so the reducers have already run when state() is read. LoadMore and Refresh fetch a page
 * of activity, optionally zipped with content cards, and dispatch ItemsLoaded. VerifyEmail
 * dispatches VerifyEmailResult, and Noop records an analytics event. Network work runs on the io
 * scheduler, and results are dispatched on the Android main thread.
 */
package app.activity

import androidx.annotation.VisibleForTesting
import analytics.events.ShareTracker
import app.badges.BadgeAction
import app.network.ApiService
import rx.android.schedulers.AndroidSchedulers
import dosh.core.analytics.BrazeClient
import dosh.core.model.Activity
import dosh.core.model.ActivityItem
import dosh.core.redux.appstate.AppState
import rx.Single
import rx.schedulers.Schedulers
import redux.Action

class ActivityMiddleware(
    private val networkAPI: ApiService,
    val globalAnalyticsService: ShareTracker,
    private val brazeClient: BrazeClient
) : ((Action) -> Unit, () -> AppState?) -> ((Action) -> Unit) -> (Action) -> Unit {

    override fun invoke(dispatch: (Action) -> Unit, state: () -> AppState?): ((Action) -> Unit) -> (Action) -> Unit {
        return { next ->
            { action ->
                next(action)
                when (action) {
                    is ActivityAction.LoadMore -> {
                        // With no pagination the token is null, so LoadMore then acts like a first
                        // load: it replaces the list and refreshes the badge.
                        val token = state()?.authedAppState?.activityAppState?.pagination?.token
                        loadActivity(token, state(), dispatch)
                    }
                    is ActivityAction.Refresh -> loadActivity(null, state(), dispatch)
                    is ActivityAction.VerifyEmail -> verifyEmail(action.email, dispatch)
                    is ActivityAction.Noop -> globalAnalyticsService.trackActivityClicked()
                }
            }
        }
    }

    private fun loadActivity(token: String?, state: AppState?, dispatch: (Action) -> Unit) {
        // The current items are read once at call time, and a later page is appended to this
        // snapshot.
        val activityItems = state?.authedAppState?.activityAppState?.activityItems
        // Only fetch content cards from braze if feature flag is enabled
        val isSpotLightCardEnabled = state?.featuresAppState?.spotLightCards?.enabled ?: false
        // A missing feature flag counts as disabled, and an empty Single still lets zipWith emit.
        val cardsObs: Single<List<ActivityItem>> = if (isSpotLightCardEnabled) {
            brazeClient.getContentCards()
        } else {
            Single.just(emptyList())
        }

        // zipWith emits only when both sources succeed, and a failure in either one goes to the
        // error handler.
        networkAPI.getActivity(limit = 30, cursor = token)
            .zipWith(cardsObs, { activity, cards ->
                ActivityResponse(activity, cards)
            })
            .subscribeOn(Schedulers.io()) // Run this off the UI thread
            .observeOn(AndroidSchedulers.mainThread()) // Process the response on the UI thread
            .subscribe({ activityResponse ->
                val activityItemList = if (token != null) {
                    (activityItems ?: emptyList()) + activityResponse.activity.results
                } else {
                    // The content cards always go after the activity results; for example, 30
                    // existing items, 30 new results and 2 cards give 62 items on a next-page
                    // load.
                    activityResponse.activity.results
                }.plus(activityResponse.contentCards)

                dispatch(ActivityAction.ItemsLoaded(activityItemList, activityResponse.activity.pagination, null))
                // The badge is refreshed only after a first load, and it is told not to fetch
                // content cards again.
                if (token == null) dispatch(BadgeAction.RefreshActivity(shouldFetchContentCards = false))
            }, { error ->
                val activityItemList: List<ActivityItem>? = if (token == null) {
                    // Clear Items if this is the initial load
                    null
                } else {
                    // When a later page fails, the items already shown are kept, but the
                    // pagination is set to null.
                    activityItems
                }
                dispatch(ActivityAction.ItemsLoaded(activityItemList, null, error))
            })
    }

    @VisibleForTesting
    internal fun verifyEmail(email: String, dispatch: (Action) -> Unit) {
        networkAPI.resendEmailVerification(email)
            .subscribeOn(Schedulers.io()) // Run this off the UI thread
            .observeOn(AndroidSchedulers.mainThread()) // Process the response on the UI thread
            .subscribe({ response ->
                dispatch(ActivityAction.VerifyEmailResult(response = response))
            }, { e ->
                dispatch(ActivityAction.VerifyEmailResult(error = e))
            })
    }

    companion object

    /**
     * Holds the two zipped results so the success handler can read both.
     */
    private data class ActivityResponse(val activity: Activity, val contentCards: List<ActivityItem>)
}
