/*
 * Builds a CognitoAuthService from seven collaborators: the Cognito user pool, caching credentials
 * provider and sync manager, the CognitoProperties, a CaeTracker, a SessionProvider and a
 * ListenerRegistry. It follows the Dagger factory form: create stores one provider per
 * collaborator, and get draws a value from each and forwards them, in constructor order, to
 * newInstance. Nothing is cached in this class, so every get yields a new service built by its
 * constructor.
 */
package app.network;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognito.CognitoSyncManager;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

import analytics.cae.CaeTracker;

import dosh.core.CognitoProperties;

import javax.inject.Provider;

import session.SessionProvider;

import dagger.internal.Factory;

public final class CognitoClientFactory implements Factory<CognitoAuthService> {
  private final Provider<CognitoUserPool> userPoolProvider;

  /**
   * Shares its type with the credentials provider passed to the session gate factory, so both
   * services can be handed the same Cognito credentials object if the graph supplies one.
   */
  private final Provider<CognitoCachingCredentialsProvider> credentialsProvider;

  private final Provider<CognitoSyncManager> syncManagerProvider;

  private final Provider<CognitoProperties> propertiesProvider;

  /**
   * Supplies the CaeTracker, which reaches the service as the clientConfig argument.
   */
  private final Provider<CaeTracker> clientConfigProvider;

  private final Provider<SessionProvider> tokenStoreProvider;

  /**
   * Supplies the ListenerRegistry passed as the last constructor argument, under the parameter
   * name sessionHelper.
   */
  private final Provider<ListenerRegistry> sessionHelperProvider;

  public CognitoClientFactory(Provider<CognitoUserPool> userPoolProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<CognitoSyncManager> syncManagerProvider,
      Provider<CognitoProperties> propertiesProvider,
      Provider<CaeTracker> clientConfigProvider,
      Provider<SessionProvider> tokenStoreProvider,
      Provider<ListenerRegistry> sessionHelperProvider) {
    this.userPoolProvider = userPoolProvider;
    this.credentialsProvider = credentialsProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.propertiesProvider = propertiesProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  public static CognitoClientFactory create(Provider<CognitoUserPool> userPoolProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<CognitoSyncManager> syncManagerProvider,
      Provider<CognitoProperties> propertiesProvider,
      Provider<CaeTracker> clientConfigProvider,
      Provider<SessionProvider> tokenStoreProvider,
      Provider<ListenerRegistry> sessionHelperProvider) {
    return new CognitoClientFactory(userPoolProvider, credentialsProvider, syncManagerProvider, propertiesProvider, clientConfigProvider, tokenStoreProvider, sessionHelperProvider);
  }

  /**
   * Lets a caller that already holds all seven collaborators build the service without going
   * through providers.
   */
  public static CognitoAuthService newInstance(CognitoUserPool userPool,
      CognitoCachingCredentialsProvider credentialsProvider, CognitoSyncManager syncManager,
      CognitoProperties properties, CaeTracker clientConfig, SessionProvider tokenStore,
      ListenerRegistry sessionHelper) {
    return new CognitoAuthService(userPool, credentialsProvider, syncManager, properties, clientConfig, tokenStore, sessionHelper);
  }

  @Override
  public CognitoAuthService get() {
    // Each provider's get runs once per call, left to right in constructor order, so any provider
    // that builds on demand does so in this order.
    return newInstance(userPoolProvider.get(), credentialsProvider.get(), syncManagerProvider.get(), propertiesProvider.get(), clientConfigProvider.get(), tokenStoreProvider.get(), sessionHelperProvider.get());
  }
}
