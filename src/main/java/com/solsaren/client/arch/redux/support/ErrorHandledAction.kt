/*
 * Resets the support state's error to null and leaves its other fields unchanged.
 */
package com.solsaren.client.arch.redux.support

import com.solsaren.client.arch.redux.core.AppState

object ErrorHandledAction : SupportAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.supportAppState.error = null
    }
}
