/*
 * Action that ends the session by setting `sessionID` to null.
 */
package app.account

import dosh.core.redux.appstate.AppState

object ClearSession : UserAppAction() {

    override fun reduce(state: AppState) {
        state.sessionID = null
    }
}
