package app.referral.redux

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

/**
 * Starts loading the referral programme, which ReferralMiddleware fetches.
 */
object StartReferralLoadingAction : DoshAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.run {
            loading = true
            error = null
        }
    }
}
