package app.referral.redux

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

/**
 * Asks for the next page of completed referrals; refresh starts again from the first page.
 */
class LoadCompletedReferralsAction(val refresh: Boolean) : DoshAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.completedReferralsPaginatedData.run {
            if (refresh) reset()
            onNextPageFetchingAttempt()
        }
    }
}
