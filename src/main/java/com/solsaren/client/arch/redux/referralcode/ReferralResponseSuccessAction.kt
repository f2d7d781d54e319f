/*
 * Ends a submit in success: stores the toast built from the link response and clears the loading
 * flag that ReferralSubmitCodeAction set.
 */
package com.solsaren.client.arch.redux.referralcode

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.ui.events.ShowSuccessMessage

class ReferralResponseSuccessAction(val toast: ShowSuccessMessage? = null) : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralCodeAppState.toast = toast
        state.authedAppState.referralCodeAppState.referralCodeLoading = false
    }
}
