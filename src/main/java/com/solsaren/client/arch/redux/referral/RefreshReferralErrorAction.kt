/*
 * Ends a failed referral program load, turning loading off and storing the thrown error in
 * referral state.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.arch.redux.core.AppState

class RefreshReferralErrorAction(val error: Throwable) : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.loading = false
        state.authedAppState.referralAppState.error = error
    }
}
