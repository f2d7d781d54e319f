/*
 * Builds DoshAuthService objects from five dependencies: the Cognito user pool, a caching
 * credentials provider, a Cognito sync manager, CognitoProperties and CAEAnalyticsService. The
 * factory keeps one Provider for each. On get(), it routes them through provideInstance, which
 * resolves every provider once and passes the results to the constructor. create() builds the
 * factory without resolving anything, and newDoshAuthService constructs the service from objects
 * the caller already has.
 */
package com.solsaren.client.authentication;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognito.CognitoSyncManager;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.solsaren.client.analytics.CAEAnalyticsService;
import dosh.core.CognitoProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoshAuthService_Factory implements Factory<DoshAuthService> {
  private final Provider<CognitoUserPool> userPoolProvider;

  /**
   * Holds a Provider whose product is itself a credentials provider. Calling get() on this field
   * yields the CognitoCachingCredentialsProvider, not credentials.
   */
  private final Provider<CognitoCachingCredentialsProvider> credentialsProvider;

  private final Provider<CognitoSyncManager> cognitoSyncManagerProvider;

  private final Provider<CognitoProperties> cognitoPropertiesProvider;

  private final Provider<CAEAnalyticsService> caeAnalyticsServiceProvider;

  public DoshAuthService_Factory(Provider<CognitoUserPool> userPoolProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<CognitoSyncManager> cognitoSyncManagerProvider,
      Provider<CognitoProperties> cognitoPropertiesProvider,
      Provider<CAEAnalyticsService> caeAnalyticsServiceProvider) {
    this.userPoolProvider = userPoolProvider;
    this.credentialsProvider = credentialsProvider;
    this.cognitoSyncManagerProvider = cognitoSyncManagerProvider;
    this.cognitoPropertiesProvider = cognitoPropertiesProvider;
    this.caeAnalyticsServiceProvider = caeAnalyticsServiceProvider;
  }

  @Override
  public DoshAuthService get() {
    return provideInstance(userPoolProvider, credentialsProvider, cognitoSyncManagerProvider,
        cognitoPropertiesProvider, caeAnalyticsServiceProvider);
  }

  public static DoshAuthService provideInstance(Provider<CognitoUserPool> userPoolProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<CognitoSyncManager> cognitoSyncManagerProvider,
      Provider<CognitoProperties> cognitoPropertiesProvider,
      Provider<CAEAnalyticsService> caeAnalyticsServiceProvider) {
    // Resolution order follows the arguments: user pool, credentials provider, sync manager,
    // properties, then analytics. An exception from any provider stops construction before the
    // later ones run.
    return new DoshAuthService(
        userPoolProvider.get(),
        credentialsProvider.get(),
        cognitoSyncManagerProvider.get(),
        cognitoPropertiesProvider.get(),
        caeAnalyticsServiceProvider.get());
  }

  public static DoshAuthService_Factory create(Provider<CognitoUserPool> userPoolProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<CognitoSyncManager> cognitoSyncManagerProvider,
      Provider<CognitoProperties> cognitoPropertiesProvider,
      Provider<CAEAnalyticsService> caeAnalyticsServiceProvider) {
    // Nothing is resolved at this point; each provider is only called when get() runs on the
    // returned factory.
    return new DoshAuthService_Factory(userPoolProvider, credentialsProvider,
        cognitoSyncManagerProvider, cognitoPropertiesProvider, caeAnalyticsServiceProvider);
  }

  /**
   * Here credentialsProvider is the resolved CognitoCachingCredentialsProvider object rather than
   * a javax.inject Provider, even though it shares the field's name.
   */
  public static DoshAuthService newDoshAuthService(CognitoUserPool userPool,
      CognitoCachingCredentialsProvider credentialsProvider,
      CognitoSyncManager cognitoSyncManager, CognitoProperties cognitoProperties,
      CAEAnalyticsService caeAnalyticsService) {
    return new DoshAuthService(userPool, credentialsProvider, cognitoSyncManager,
        cognitoProperties, caeAnalyticsService);
  }
}
