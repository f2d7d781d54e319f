package app.referral.redux

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

class SetCanLinkAction(private val canLink: Boolean) : DoshAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.canLink = canLink
    }
}
