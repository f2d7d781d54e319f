/*
 * Replaces the referral code state with a fresh ReferralCodeAppState; reduce ignores
 * wasCancelClicked.
 */
package app.di.store2

import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.ReferralCodeAppState

class CancelReferralAction(val wasCancelClicked: Boolean = false) : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralCodeAppState = ReferralCodeAppState()
    }
}
