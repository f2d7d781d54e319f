/*
 * Clears only the referral toast; the rest of the referral state is unchanged.
 */
package app.di.store2

import dosh.core.redux.appstate.AppState

class ClearReferralToastAction : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralCodeAppState.toast = null
    }
}
