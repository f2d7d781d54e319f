/*
 * Ends a successful fetch by clearing loading and storing the new configuration. The error was
 * already cleared when the fetch started, and the middleware uses this configuration for Zendesk.
 */
package com.solsaren.client.arch.redux.system

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.model.AppConfigurationResponse

class UpdateSystemConfigurationSuccessAction(val appConfiguration: AppConfigurationResponse.AppConfiguration) : SystemAction() {

    override fun reduce(state: AppState) {
        state.authedAppState.systemAppState.loading = false
        state.authedAppState.systemAppState.appConfiguration = appConfiguration
    }

}
