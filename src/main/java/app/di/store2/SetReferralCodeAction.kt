/*
 * A null text is ignored, so the stored code stays as it was; an empty string is stored.
 */
package app.di.store2

import dosh.core.redux.appstate.AppState

class SetReferralCodeAction(private val text: String?) : ReferralAction() {
    override fun reduce(state: AppState) {
        text?.let {
            state.authedAppState.referralCodeAppState.referralCode = it
        }
    }
}
