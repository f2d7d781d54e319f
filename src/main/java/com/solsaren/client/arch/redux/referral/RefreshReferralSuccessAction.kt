/*
 * Ends a successful referral program load: turns loading off and stores the fetched program,
 * leaving the error as it was.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.ReferralProgram

class RefreshReferralSuccessAction(val referralProgram: ReferralProgram) : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.loading = false
        state.authedAppState.referralAppState.referralProgram = referralProgram
    }
}
