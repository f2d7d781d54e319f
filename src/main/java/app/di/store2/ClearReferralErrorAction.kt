/*
 * Clears only the referral error, leaving code, toast and loading untouched.
 */
package app.di.store2

import dosh.core.redux.appstate.AppState

class ClearReferralErrorAction : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralCodeAppState.error = null
    }
}
