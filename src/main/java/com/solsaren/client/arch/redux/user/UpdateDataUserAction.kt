/*
 * Base for request actions: reducing marks user data as updating until a success or error action
 * resets it.
 */
package com.solsaren.client.arch.redux.user

import androidx.annotation.CallSuper
import com.solsaren.client.arch.redux.core.AppState

abstract class UpdateDataUserAction : UserAction() {
    @CallSuper
    override fun reduce(state: AppState) {
        state.authedAppState.userAppState.updatingData = true
    }
}
