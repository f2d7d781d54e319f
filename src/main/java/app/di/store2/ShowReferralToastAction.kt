/*
 * Shows a success toast and clears the loading flag; a null toast simply clears any toast already
 * shown.
 */
package app.di.store2

import dosh.core.model.events.ShowSuccessMessage
import dosh.core.redux.appstate.AppState

class ShowReferralToastAction(private val toast: ShowSuccessMessage?) : ReferralAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.referralCodeAppState.toast = toast
        state.authedAppState.referralCodeAppState.referralCodeLoading = false
    }
}
