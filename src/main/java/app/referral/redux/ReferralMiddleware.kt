/*
 * Redux middleware that passes each action to the reducer first, then starts a network fetch for
 * only three action types. When the result arrives on the main thread, it dispatches the matching
 * loaded or error action. Other actions pass through with no fetch. Pending and completed
 * referrals are paged: each request asks for PAGE_SIZE items from the token in that list's
 * pagination. No request is made once that pagination reports no next page.
 */
package app.referral.redux

import app.network.ApiService
import dosh.core.model.Pagination
import dosh.core.redux.appstate.AppState
import redux.Action
import rx.android.schedulers.AndroidSchedulers

private const val PAGE_SIZE = 30

/**
 * Loads the referral programme and the pages of pending and completed referrals that the referral
 * screens ask for.
 */
class ReferralMiddleware(
    private val networkAPI: ApiService
) : ((Action) -> Unit, () -> AppState?) -> ((Action) -> Unit) -> (Action) -> Unit {
    override fun invoke(dispatch: (Action) -> Unit, state: () -> AppState?): ((Action) -> Unit) -> (Action) -> Unit {
        return { next ->
            { action ->
                // The reducer runs first, so the page request sees the pagination it left.
                next(action)
                // This is read after next(action), so it reflects this action's reduce. It is null
                // without state or an authed part, and hasNextPage(null) then treats the request
                // as a first page.
                val referralAppState = state()?.authedAppState?.referralAppState
                when (action) {
                    is StartReferralLoadingAction -> networkAPI.getReferralProgram()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ dispatch(ReferralProgramLoadedAction(it)) }, { dispatch(ReferralProgramErrorAction(it)) })
                    is LoadPendingReferralsAction -> {
                        val pagination = referralAppState?.pendingReferralsPaginatedData?.pagination
                        if (hasNextPage(pagination)) {
                            // A null token, as when no pagination exists yet, asks for the first
                            // 30 items.
                            networkAPI.getPendingReferrals(PAGE_SIZE, pagination?.token)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ dispatch(PendingReferralsLoadedAction(it)) }, { dispatch(PendingReferralsErrorAction(it)) })
                        }
                    }
                    is LoadCompletedReferralsAction -> {
                        val pagination = referralAppState?.completedReferralsPaginatedData?.pagination
                        if (hasNextPage(pagination)) {
                            networkAPI.getCompletedReferrals(PAGE_SIZE, pagination?.token)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ dispatch(CompletedReferralsLoadedAction(it)) }, { dispatch(CompletedReferralsErrorAction(it)) })
                        }
                    }
                }
            }
        }
    }

    /**
     * No pagination yet means the first page; only an explicit hasNextPage of false stops.
     */
    private fun hasNextPage(pagination: Pagination?) = pagination?.hasNextPage != false
}
