package app.referral.redux

import dosh.core.model.ReferralProgram
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

class ReferralProgramLoadedAction(private val referralProgram: ReferralProgram) : DoshAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.loading = false
        state.authedAppState.referralAppState.referralProgram = referralProgram
    }
}
