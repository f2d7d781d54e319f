/*
 * Reducer that closes the referral code modal once it has been shown.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.arch.redux.core.AppState

object ReferralCodeShownAction : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.showReferralCodeModal = false
    }
}
