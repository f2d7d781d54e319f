/*
 * Starts loading a pending-referrals page; with refresh set, the list is cleared first, so
 * pagination is null and loading turns on.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.arch.redux.core.AppState

class LoadPendingReferralsPageAction(val refresh: Boolean): ReferralAction() {

    override fun reduce(state: AppState) {

        if (refresh) {
            state.authedAppState.referralAppState.pendingReferralsPaginatedData.reset()
        }

        state.authedAppState.referralAppState.pendingReferralsPaginatedData.onNextPageFetchingAttempt()
    }
}
