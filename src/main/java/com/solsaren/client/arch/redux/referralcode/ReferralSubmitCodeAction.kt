/*
 * Marks a submission in progress; ReferralCodeMiddleware starts the request on this action.
 */
package com.solsaren.client.arch.redux.referralcode

import com.solsaren.client.arch.redux.core.AppState

class ReferralSubmitCodeAction : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralCodeAppState.referralCodeLoading = true
    }
}
