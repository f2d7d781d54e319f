package app.referral.redux

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

/**
 * Whether the user may still link a referral code; ReferralCodeEpic dispatches it with the answer.
 */
class SetCanLinkAction(private val canLink: Boolean) : DoshAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.canLink = canLink
    }
}
