/*
 * Reduces a completed-referrals page that ReferralMiddleware fetched into that list's paginated
 * data through onPageResponse.
 */
package app.referral.redux

import dosh.core.model.Referral
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

class CompletedReferralsLoadedAction(private val page: Referral.Completed) : DoshAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.completedReferralsPaginatedData.onPageResponse(page)
    }
}
