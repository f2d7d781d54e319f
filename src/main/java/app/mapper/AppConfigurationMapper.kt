/*
 * Converts the GraphQL app-configuration result into the core AppConfigurationResponse. It wraps
 * the support, privacy-policy, terms-of-service and travel-terms URLs, plus the Zendesk settings,
 * in one nested AppConfiguration.
 */
package app.mapper

import app.graphql.AppConfigurationQuery
import dosh.core.model.AppConfigurationResponse

object AppConfigurationMapper {
    /**
     * Passes url, appId and clientId by position, so their order must match the Zendesk
     * constructor.
     */
    private fun zendeskConfig(data: AppConfigurationQuery.Zendesk2): AppConfigurationResponse.Zendesk {
        return AppConfigurationResponse.Zendesk(data.url, data.appId, data.clientId)
    }

    fun toAppConfiguration(data: AppConfigurationQuery.AppConfiguration): AppConfigurationResponse {
        return AppConfigurationResponse(
            appConfiguration = AppConfigurationResponse.AppConfiguration(
                data.supportURL,
                zendeskConfig(data.zendesk),
                data.privacyPolicyURL,
                data.termsOfServiceURL,
                data.travelTermsOfUseURL
            )
        )
    }
}
