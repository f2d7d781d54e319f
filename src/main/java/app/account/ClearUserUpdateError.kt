/*
 * Singleton action that clears both the updating flag and any stored error, without touching user
 * info.
 */
package app.account

import dosh.core.redux.appstate.AppState

object ClearUserUpdateError : UserAppAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.userAppState.updatingData = false
        state.authedAppState.userAppState.error = null
    }
}
