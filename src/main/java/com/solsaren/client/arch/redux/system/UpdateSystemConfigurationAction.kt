/*
 * Clears any earlier error and sets loading, and the middleware reacts by requesting the
 * configuration.
 */
package com.solsaren.client.arch.redux.system

import com.solsaren.client.arch.redux.core.AppState

object UpdateSystemConfigurationAction : SystemAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.systemAppState.error = null
        state.authedAppState.systemAppState.loading = true
    }

}
