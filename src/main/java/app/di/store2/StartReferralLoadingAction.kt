/*
 * Marks a redeem as in progress; ReferralCodeEpic starts the request when it sees this action.
 */
package app.di.store2

import dosh.core.redux.appstate.AppState

class StartReferralLoadingAction : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralCodeAppState.referralCodeLoading = true
    }
}
