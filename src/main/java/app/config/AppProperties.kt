/*
 * Holds the app's whole configuration in one immutable value: Cognito, GraphQL and CAE settings,
 * optional feature flags and experiments, a certificate pinning switch and the Plaid environment.
 */
package app.config

import analytics.cae.BaseUrlProperties
import dosh.core.CognitoProperties
import dosh.core.GraphQLProperties
import dosh.core.model.Experiments
import dosh.core.model.Features
import com.solsaren.client.model.PlaidEnvironmentType

/**
 * Callers must pass the three property objects and certificatePinning. Flags and experiments
 * default to null, and the Plaid environment defaults to PRODUCTION.
 */
data class AppProperties(
    val cognitoProperties: CognitoProperties,
    val graphQLProperties: GraphQLProperties,
    val caeProperties: BaseUrlProperties,
    val featureFlags: Features? = null,
    val experiments: Experiments? = null,
    val certificatePinning: Boolean,
    val plaidEnvironmentType: PlaidEnvironmentType = PlaidEnvironmentType.PRODUCTION,
)
