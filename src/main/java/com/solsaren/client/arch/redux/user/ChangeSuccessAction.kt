/*
 * Base success action: reducing ends the updating state and stores its toast for display.
 */
package com.solsaren.client.arch.redux.user

import androidx.annotation.CallSuper
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.Toast

open class ChangeSuccessAction(val toast: Toast) : UserAction() {
    /**
     * Subclasses call super first, then patch the profile.
     */
    @CallSuper
    override fun reduce(state: AppState) {
        state.authedAppState.userAppState.updatingData = false
        state.authedAppState.userAppState.toast = toast
    }
}
