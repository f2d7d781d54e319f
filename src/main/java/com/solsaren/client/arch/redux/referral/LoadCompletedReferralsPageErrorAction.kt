/*
 * Records a failed completed-referrals page load: loading ends and the error is kept in state.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.arch.redux.core.AppState

class LoadCompletedReferralsPageErrorAction(val error: Throwable): ReferralAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.completedReferralsPaginatedData.onError(error)
    }
}
