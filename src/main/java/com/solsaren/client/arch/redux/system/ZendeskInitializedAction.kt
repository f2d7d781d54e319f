/*
 * Records in state that Zendesk and Support setup finished in the middleware.
 */
package com.solsaren.client.arch.redux.system

import com.solsaren.client.arch.redux.core.AppState

object ZendeskInitializedAction : SystemAction() {
    override fun reduce(state: AppState) {
        state.authedAppState.systemAppState.zendeskInitialized = true
    }
}
