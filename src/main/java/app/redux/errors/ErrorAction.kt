/*
 * Error actions reduce the app state by handing its error sub-state to each subclass.
 */
package app.redux.errors

import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.ErrorAppState

sealed class ErrorAction : DoshAction() {
    protected abstract fun applyToErrorState(errorAppState: ErrorAppState)

    override fun reduce(state: AppState) {
        applyToErrorState(state.errorAppState)
    }

    object ClearFirstError : ErrorAction() {
        override fun applyToErrorState(errorAppState: ErrorAppState) {
            // An empty list is a no-op, so dispatching this action repeatedly never throws.
            if (errorAppState.entries.isEmpty()) {
                return
            }
            errorAppState.entries.removeAt(0)
        }
    }
}
