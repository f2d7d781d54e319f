/*
 * Reduces a pending-referrals page that ReferralMiddleware fetched into that list's paginated data
 * through onPageResponse.
 */
package app.referral.redux

import dosh.core.model.Referral
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

class PendingReferralsLoadedAction(private val page: Referral.Pending) : DoshAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.pendingReferralsPaginatedData.onPageResponse(page)
    }
}
