/*
 * Reduces a failed programme fetch: loading stops and the error stays until
 * StartReferralLoadingAction clears it.
 */
package app.referral.redux

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

class ReferralProgramErrorAction(private val error: Throwable) : DoshAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.run {
            loading = false
            // The label picks the action's error; a plain error here would mean the state's own
            // field.
            this.error = this@ReferralProgramErrorAction.error
        }
    }
}
