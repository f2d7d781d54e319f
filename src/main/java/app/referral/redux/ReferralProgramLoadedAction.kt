/*
 * Stores the referral programme that ReferralMiddleware fetched, ends loading and clears any error
 * a previous failed fetch left.
 */
package app.referral.redux

import dosh.core.model.ReferralProgram
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

/**
 * The referral programme arrived with the wallet's data.
 */
class ReferralProgramLoadedAction(private val program: ReferralProgram) : DoshAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.run {
            referralProgram = program
            loading = false
            error = null
        }
    }
}
