/*
 * Dagger module that wires the AWS Cognito clients from one CognitoProperties source. A single
 * shared ClientConfiguration feeds both the caching credentials provider and the user pool. The
 * sync manager reuses the singleton credentials provider. Identity pool, region, user pool, app ID
 * and app secret all come from the properties, so the five provided clients draw on the same
 * settings.
 */
package com.solsaren.client.rest;

import android.app.Application;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSAbstractCognitoIdentityProvider;
import com.amazonaws.auth.AWSBasicCognitoIdentityProvider;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognito.CognitoSyncManager;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.regions.Regions;
import com.solsaren.client.App;
import dosh.core.CognitoProperties;
import com.solsaren.client.configuration.ConfigurationModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = {
        ConfigurationModule.class,
})
public class CognitoModule {

    @Provides
    @Singleton
    public CognitoCachingCredentialsProvider cognitoCredentialsProvider(App context, ClientConfiguration clientConfiguration, CognitoProperties properties) {
        // Regions.fromName throws IllegalArgumentException when the configured region string is
        // not a known AWS region name, which makes this provision fail.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                context,
                properties.getIdentityPool(),
                Regions.fromName(properties.getRegion()),
                clientConfiguration
        );
        // Session duration of 72 hours, in seconds
        credentialsProvider.setSessionDuration(72 * 60 * 60);
        // Worked value: 72 * 60 * 60 = 259200 seconds are set before the provider is returned, so
        // every injected consumer sees this duration.
        return credentialsProvider;
    }

    @Provides
    @Singleton
    public CognitoSyncManager cognitoSyncManager(Application application, CognitoCachingCredentialsProvider credentialsProvider, CognitoProperties properties) {
        // Receives the same singleton credentials provider as every other consumer, so the sync
        // manager works with that exact object and its session setting. The region is resolved
        // again from the same property string.
        return new CognitoSyncManager(
                application,
                Regions.fromName(properties.getRegion()),
                credentialsProvider
        );
    }

    @Provides
    @Singleton
    public ClientConfiguration clientConfiguration() {
        // Returns a ClientConfiguration with SDK defaults. Because the binding is a singleton, the
        // credentials provider and the user pool get the same object, and changes to it affect
        // both.
        return new ClientConfiguration();
    }

    @Provides
    @Singleton
    public AWSAbstractCognitoIdentityProvider cognitoIdentityProvider(CognitoProperties properties) {
        // Built only from the app ID and identity pool. It is a separate object from the caching
        // credentials provider above and does not use the shared ClientConfiguration.
        return new AWSBasicCognitoIdentityProvider(properties.getAppID(), properties.getIdentityPool());
    }

    @Provides
    @Singleton
    public CognitoUserPool cognitoUserPool(App context, ClientConfiguration clientConfiguration, CognitoProperties properties) {
        // Unlike the credentials provider, the user pool also takes the app ID and app secret,
        // together with the same shared ClientConfiguration.
        CognitoUserPool userPool = new CognitoUserPool(
                context,
                properties.getUserPool(),
                properties.getAppID(),
                properties.getAppSecret(),
                clientConfiguration
        );
        return userPool;
    }
}
