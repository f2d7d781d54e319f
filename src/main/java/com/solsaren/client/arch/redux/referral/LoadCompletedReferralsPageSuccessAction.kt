/*
 * Hands a fetched completed-referrals page to its paginated data, which appends the entries and
 * updates pagination, total and cashback.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.Referral

class LoadCompletedReferralsPageSuccessAction(val page: Referral.Completed): ReferralAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.completedReferralsPaginatedData.onPageResponse(page)
    }
}
