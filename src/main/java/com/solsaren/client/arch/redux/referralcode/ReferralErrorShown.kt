/*
 * Clears only the pending error once the screen has shown it.
 */
package com.solsaren.client.arch.redux.referralcode

import com.solsaren.client.arch.redux.core.AppState

class ReferralErrorShown : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralCodeAppState.error = null
    }
}
