/*
 * Stores the typed referral code; a null text keeps the previous code.
 */
package com.solsaren.client.arch.redux.referralcode

import com.solsaren.client.arch.redux.core.AppState

class ReferralTextChangedAction(val text: String?) : ReferralAction() {
    override fun reduce(state: AppState) {
        text?.let { state.authedAppState.referralCodeAppState.referralCode = it }
    }
}
