/*
 * Holds Cognito pool, region and app settings; only appSecret is nullable.
 */
package dosh.core

data class CognitoProperties(
    val providerID: String,
    val userPool: String,
    val identityPool: String,
    val region: String,
    val appID: String,
    val appSecret: String?
) : DependencyProperties
