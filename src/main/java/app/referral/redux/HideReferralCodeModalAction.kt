package app.referral.redux

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

/**
 * The referral code modal was shown, so the flag that asks for it is cleared.
 */
object HideReferralCodeModalAction : DoshAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralAppState.showReferralCodeModal = false
    }
}
