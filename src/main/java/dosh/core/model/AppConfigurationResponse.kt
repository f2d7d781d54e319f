/*
 * Wraps app settings in a single appConfiguration field, which holds four required link strings
 * for support, policy and terms pages plus a nested Zendesk block of url and ids.
 */
package dosh.core.model

data class AppConfigurationResponse(
    val appConfiguration: AppConfiguration,
) {

    data class AppConfiguration(
        val supportURL: String,
        val zendesk: Zendesk,
        val privacyPolicyURL: String,
        val termsOfServiceURL: String,
        val travelTermsOfUseURL: String,
    )

    data class Zendesk(
        val url: String,
        val appId: String,
        val clientId: String,
    )
}
