/*
 * Clears the stored error and resets updating to false; the toast is left untouched.
 */
package com.solsaren.client.arch.redux.user

import com.solsaren.client.arch.redux.core.AppState

object ErrorConsumedAction : UserAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.userAppState.updatingData = false
        state.authedAppState.userAppState.error = null
    }
}
