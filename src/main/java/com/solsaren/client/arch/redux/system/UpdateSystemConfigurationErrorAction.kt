/*
 * Ends a failed configuration fetch by clearing loading and storing the error, leaving any earlier
 * configuration in state.
 */
package com.solsaren.client.arch.redux.system

import com.solsaren.client.arch.redux.core.AppState

class UpdateSystemConfigurationErrorAction(val error: Throwable) : SystemAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.systemAppState.loading = false
        state.authedAppState.systemAppState.error = error
    }

}
