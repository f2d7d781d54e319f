/*
 * Mutable holder for the fetched app configuration, Zendesk readiness, and the configuration
 * fetch's loading and error flags.
 */
package com.solsaren.client.arch.redux.system

import com.solsaren.client.model.AppConfigurationResponse

data class SystemAppState(

    var appConfiguration: AppConfigurationResponse.AppConfiguration? = null,
    var zendeskInitialized: Boolean = false,

    var loading: Boolean = false,
    var error: Throwable? = null

)
