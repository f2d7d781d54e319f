/*
 * Starts a referral program reload: clears the previous error and marks the screen as loading.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.arch.redux.core.AppState

object RefreshReferralAction : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.error = null
        state.authedAppState.referralAppState.loading = true
    }
}
