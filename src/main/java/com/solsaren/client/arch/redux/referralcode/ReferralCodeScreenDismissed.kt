/*
 * Replaces the whole slice with defaults, clearing code, loading, error and toast.
 */
package com.solsaren.client.arch.redux.referralcode

import com.solsaren.client.arch.redux.core.AppState

class ReferralCodeScreenDismissed : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralCodeAppState = ReferralCodeAppState()
    }
}
