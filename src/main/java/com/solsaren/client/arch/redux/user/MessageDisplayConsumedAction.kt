/*
 * Clears only the stored toast; updating, error and userInfo keep their values.
 */
package com.solsaren.client.arch.redux.user

import com.solsaren.client.arch.redux.core.AppState

object MessageDisplayConsumedAction : UserAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.userAppState.toast = null
    }
}
