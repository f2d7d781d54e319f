/*
 * Records a failure: updating stops and the throwable is kept until ErrorConsumedAction clears it.
 */
package com.solsaren.client.arch.redux.user

import com.solsaren.client.arch.redux.core.AppState

class ErrorAction(val error: Throwable) : UserAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.userAppState.updatingData = false
        state.authedAppState.userAppState.error = error
    }
}
