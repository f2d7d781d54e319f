/*
 * Ends a submit in failure: stores the error for display and clears the loading flag.
 */
package com.solsaren.client.arch.redux.referralcode

import com.solsaren.client.arch.redux.core.AppState

class ReferralResponseErrorAction(val error: Throwable? = null) : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralCodeAppState.error = error
        state.authedAppState.referralCodeAppState.referralCodeLoading = false
    }
}
