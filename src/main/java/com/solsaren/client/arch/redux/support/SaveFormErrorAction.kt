/*
 * Ends a failed save by lowering the support loading flag and storing the error until
 * ErrorHandledAction clears it.
 */
package com.solsaren.client.arch.redux.support

import com.solsaren.client.arch.redux.core.AppState

class SaveFormErrorAction(val error: Throwable) : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.loading = false
        state.authedAppState.supportAppState.error = this.error
    }
}
