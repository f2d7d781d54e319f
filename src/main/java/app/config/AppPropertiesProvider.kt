/*
 * Builds an AppProperties once, while the provider is being constructed. The Cognito settings are
 * fixed, the environment comes from a system property, and the GraphQL and CAE endpoints are both
 * derived from that environment.
 */
package app.config

import analytics.cae.BaseUrlProperties
import app.injection.AppConstants
import app.network2.HeaderInterceptor
import decoder.StringDecoder
import dosh.core.CognitoProperties
import dosh.core.DoshApplicationIdProvider
import dosh.core.DoshUrlFactory
import dosh.core.Environment
import dosh.core.GraphQLProperties

class AppPropertiesProvider(private val gqlHeadersInterceptor: HeaderInterceptor) {

    /**
     * This is initialised eagerly during construction. It can safely use gqlHeadersInterceptor
     * because properties declared in the primary constructor are assigned before property
     * initialisers run.
     */
    val appProperties: AppProperties = createAppProperties()

    private fun createAppProperties(): AppProperties {
        // The first five Cognito arguments come from StringDecoder.decode applied to fixed values,
        // and the last one is AppConstants.placeholder.
        val cognitoProperties = CognitoProperties(
            StringDecoder.decode(-2201698112742406701L),
            StringDecoder.decode(-2201698353260575277L),
            StringDecoder.decode(-2201698439159921197L),
            StringDecoder.decode(-2201698641023384109L),
            StringDecoder.decode(-2201698683973057069L),
            AppConstants.placeholder
        )

        // Environment is Prod unless the system property app.environment.url names another base
        // URL (ending in "/"); the GraphQL and CAE endpoints below both derive from it.
        val environment = System.getProperty("app.environment.url")?.let { Environment.Custom(it) } ?: Environment.Prod

        val gqlEndpoint = DoshUrlFactory.getGQLEndpointUrl(environment)
        // The header interceptor is the only interceptor handed to the GraphQL properties.
        val graphQLProperties = GraphQLProperties(
            gqlEndpoint,
            listOf(gqlHeadersInterceptor)
        )

        // The CAE endpoint needs both the application id for the chosen environment and the
        // environment itself.
        val caeEndpoint = DoshUrlFactory.getCAEEndpointUrl(
            DoshApplicationIdProvider.getDoshApplicationId(environment),
            environment
        )
        val caeProperties = BaseUrlProperties(caeEndpoint)
        // Feature flags, experiments and the Plaid environment keep their defaults, and
        // certificate pinning is always set to true here.
        val androidProperties = AppProperties(
            cognitoProperties = cognitoProperties,
            graphQLProperties = graphQLProperties,
            caeProperties = caeProperties,
            certificatePinning = true
        )

        return androidProperties
    }
}
