package app.referral.redux

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

/**
 * Asks for the next page of pending referrals; refresh starts again from the first page.
 */
class LoadPendingReferralsAction(val refresh: Boolean) : DoshAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.pendingReferralsPaginatedData.run {
            if (refresh) reset()
            onNextPageFetchingAttempt()
        }
    }
}
