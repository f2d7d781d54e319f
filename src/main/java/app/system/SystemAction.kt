/*
 * Redux actions for system state, each of which mutates the SystemAppState inside the authed app
 * state in place. StartLoading, followed by ConfigLoaded or ConfigFailed, tracks the
 * app-configuration request. ZendeskInitialized records that support setup finished.
 */
package app.system

import dosh.core.model.AppConfigurationResponse
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.SystemAppState

internal sealed class SystemAction : DoshAction() {

    /**
     * Routes every subclass to the same sub-state, so apply only ever sees systemAppState.
     */
    override fun reduce(state: AppState) = apply(state.authedAppState.systemAppState)

    abstract fun apply(state: SystemAppState)

    object StartLoading : SystemAction() {

        override fun apply(state: SystemAppState) {
            // Clears an earlier failure so that a retry does not keep the old error while it
            // loads.
            state.error = null
            state.loading = true
        }
    }

    class ConfigLoaded(val appConfiguration: AppConfigurationResponse.AppConfiguration) : SystemAction() {

        override fun apply(state: SystemAppState) {
            state.loading = false
            state.appConfiguration = appConfiguration
        }
    }

    class ConfigFailed(private val error: Throwable) : SystemAction() {

        override fun apply(state: SystemAppState) {
            state.loading = false
            // Leaves any previously loaded appConfiguration in place.
            state.error = error
        }
    }

    object ZendeskInitialized : SystemAction() {

        override fun apply(state: SystemAppState) {
            state.zendeskInitialized = true
        }
    }
}
