/*
 * Reducer action that ends the updating state and stores the thrown error in userAppState,
 * replacing any earlier one.
 */
package app.account

import dosh.core.redux.appstate.AppState

class UserUpdateFailure(private val error: Throwable) : UserAppAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.userAppState.updatingData = false
        state.authedAppState.userAppState.error = error
    }
}
