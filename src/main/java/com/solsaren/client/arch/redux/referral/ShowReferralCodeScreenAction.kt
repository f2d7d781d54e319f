/*
 * Sets whether the referral code modal is shown to the given flag.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.arch.redux.core.AppState

class ShowReferralCodeScreenAction(val shouldShow: Boolean) : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.showReferralCodeModal = shouldShow
    }
}
