/*
 * Starts loading a completed-referrals page; with refresh set, the list is emptied first, so the
 * attempt behaves like a first fetch.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.arch.redux.core.AppState

class LoadCompletedReferralsPageAction(val refresh: Boolean): ReferralAction() {

    override fun reduce(state: AppState) {

        if (refresh) {
            state.authedAppState.referralAppState.completedReferralsPaginatedData.reset()
        }

        state.authedAppState.referralAppState.completedReferralsPaginatedData.onNextPageFetchingAttempt()
    }
}
