/*
 * Stores the redeem failure and ends the loading state so the screen can show the error.
 */
package app.di.store2

import dosh.core.redux.appstate.AppState

class ReferralFailedAction(private val error: Throwable?) : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralCodeAppState.error = error
        state.authedAppState.referralCodeAppState.referralCodeLoading = false
    }
}
