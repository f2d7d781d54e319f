/*
 * Passes a fetched pending-referrals page on, which appends its entries and updates the pagination
 * and total count.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.Referral

class LoadPendingReferralsPageSuccessAction(val page: Referral.Pending): ReferralAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.pendingReferralsPaginatedData.onPageResponse(page)
    }
}
