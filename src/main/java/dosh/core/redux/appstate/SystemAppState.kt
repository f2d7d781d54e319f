/*
 * Holds system state; a no-argument instance has no configuration or error, and both flags false.
 */
package dosh.core.redux.appstate

import dosh.core.model.AppConfigurationResponse

data class SystemAppState(
        var appConfiguration: AppConfigurationResponse.AppConfiguration? = null,
        var zendeskInitialized: Boolean = false,
        var loading: Boolean = false,
        var error: Throwable? = null
)
