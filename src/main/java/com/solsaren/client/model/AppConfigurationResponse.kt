/*
 * Wraps the app configuration: Braintree, Zendesk and Plaid settings plus a support URL, all
 * required and non-null.
 */
package com.solsaren.client.model

data class AppConfigurationResponse(val appConfiguration: AppConfiguration) {
    data class AppConfiguration(
        val braintree: Braintree,
        val supportURL: String,
        val zendesk: Zendesk,
        val plaidConfigurations: PlaidConfigurations
    )

    data class Zendesk(val url: String, val appId: String, val clientId: String)
}
