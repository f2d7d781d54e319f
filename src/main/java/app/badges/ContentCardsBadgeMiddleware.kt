/*
 * Redux middleware that keeps the activity badge in step with unviewed Braze content cards. invoke
 * builds a ContentCardBadgeHandler for each next function, and that handler calls
 * fetchAndDispatchBadge on RefreshActivity, which ends by dispatching UpdateActivityBadgeNumber.
 */
package app.badges

import dosh.core.analytics.BrazeClient
import dosh.core.redux.appstate.AppState
import redux.Action
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class ContentCardsBadgeMiddleware(private val brazeClient: BrazeClient) :
    ((Action) -> Unit, () -> AppState) -> ((Action) -> Unit) -> (Action) -> Unit {
    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> AppState
    ): ((Action) -> Unit) -> (Action) -> Unit = { next: (Action) -> Unit ->
        ContentCardBadgeHandler(next, this, state, dispatch)
    }

    internal fun fetchAndDispatchBadge(state: AppState?, shouldFetchContentCards: Boolean, dispatch: (Action) -> Unit) {
        // A null state or a missing or disabled spotlight feature counts as off, so the badge is
        // reset to zero.
        val showSpotlightTab = state?.featuresAppState?.spotLightCards?.enabled == true
        if (showSpotlightTab) {
            // Without a fetch, a single empty emission still dispatches the current unviewed count
            val observable = if (shouldFetchContentCards) {
                brazeClient.getContentCards().toObservable()
            } else {
                Observable.just(emptyList())
            }
            // Each emission reads the count on the main thread, so with a fetch the count is taken
            // after the cards arrive.
            observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe { dispatchUnviewedCount(dispatch) }
        } else {
            dispatch(BadgeAction.UpdateActivityBadgeNumber(0))
        }
    }

    private fun dispatchUnviewedCount(dispatch: (Action) -> Unit) {
        // The count comes from the client, not from the emitted list.
        val count = brazeClient.getContentCardUnviewedCount()
        dispatch(BadgeAction.UpdateActivityBadgeNumber(count))
    }
}
