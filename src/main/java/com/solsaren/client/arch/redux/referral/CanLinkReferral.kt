/*
 * Action whose reducer copies its flag into the canLink field of the authenticated referral state.
 */
package com.solsaren.client.arch.redux.referral

import com.solsaren.client.arch.redux.core.AppState

class CanLinkReferral(val canLink: Boolean): ReferralAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.canLink = canLink
    }
}
