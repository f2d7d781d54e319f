/*
 * Builds the AWS Cognito client objects from one CognitoProperties value.
 * createCredentialsProvider and createUserPool each take a ClientConfiguration, such as the
 * default one from createClientConfiguration. createSyncManager needs an existing credentials
 * provider, so the provider has to be built first.
 */
package app.providers.aws

import android.content.Context
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.cognito.CognitoSyncManager
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.regions.Regions
import dosh.core.CognitoProperties

class CognitoModule {

    /**
     * Returns a new default configuration on each call. The provider and user pool share settings
     * only if the caller passes them the same instance.
     */
    fun createClientConfiguration() : ClientConfiguration {
        return ClientConfiguration()
    }

    fun createCredentialsProvider(context: Context,
                                  clientConfiguration: ClientConfiguration,
                                  properties: CognitoProperties) : CognitoCachingCredentialsProvider {

        // properties.region must be a name that Regions.fromName accepts, or the provider is never
        // built.
        val cache = CognitoCachingCredentialsProvider(context,
                                                      properties.identityPool,
                                                      Regions.fromName(properties.region),
                                                      clientConfiguration
        )

        // Session duration in seconds (3 days)
        cache.setSessionDuration(259200)

        return cache
    }

    fun createSyncManager(context: Context,
                          cognitoCachingCredentialsProvider: CognitoCachingCredentialsProvider,
                          properties: CognitoProperties) : CognitoSyncManager {

        // The sync manager reads the same properties.region as the credentials provider, so both
        // talk to one region as long as the same properties are passed.
        return CognitoSyncManager(context, Regions.fromName(properties.region), cognitoCachingCredentialsProvider)
    }

    fun createUserPool(context: Context,
                       clientConfiguration: ClientConfiguration,
                       properties: CognitoProperties) : CognitoUserPool {

        // The pool id, app id and app secret are passed to CognitoUserPool without any checks, so
        // a wrong value shows up only when the pool is used.
        return CognitoUserPool(context,
                               properties.userPool,
                               properties.appID,
                               properties.appSecret,
                               clientConfiguration
        )
    }
}
