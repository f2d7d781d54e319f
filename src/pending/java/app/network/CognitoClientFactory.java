package app.network;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognito.CognitoSyncManager;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

import analytics.cae.CaeTracker;

import dosh.core.CognitoProperties;

import je.a_2;

import session.SessionProvider;

import wd.d;

/**
 * Assembles a new CognitoAuthService on every get() from seven dependencies; the factory itself
 * keeps no service instance.
 */
public final class CognitoClientFactory implements d<CognitoAuthService> {
  private final a_2<CognitoUserPool> userPoolProvider;

  private final a_2<CognitoCachingCredentialsProvider> credentialsProvider;

  private final a_2<CognitoSyncManager> syncManagerProvider;

  private final a_2<CognitoProperties> propertiesProvider;

  private final a_2<CaeTracker> clientConfigProvider;

  private final a_2<SessionProvider> tokenStoreProvider;

  private final a_2<ListenerRegistry> sessionHelperProvider;

  /**
   * Only the passed objects are stored here; none of their get() methods runs until this factory's
   * get() does.
   */
  public CognitoClientFactory(a_2<CognitoUserPool> userPoolProvider,
      a_2<CognitoCachingCredentialsProvider> credentialsProvider,
      a_2<CognitoSyncManager> syncManagerProvider,
      a_2<CognitoProperties> propertiesProvider,
      a_2<CaeTracker> clientConfigProvider,
      a_2<SessionProvider> tokenStoreProvider,
      a_2<ListenerRegistry> sessionHelperProvider) {
    this.userPoolProvider = userPoolProvider;
    this.credentialsProvider = credentialsProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.propertiesProvider = propertiesProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  public static CognitoClientFactory create(a_2<CognitoUserPool> userPoolProvider,
      a_2<CognitoCachingCredentialsProvider> credentialsProvider,
      a_2<CognitoSyncManager> syncManagerProvider,
      a_2<CognitoProperties> propertiesProvider,
      a_2<CaeTracker> clientConfigProvider,
      a_2<SessionProvider> tokenStoreProvider,
      a_2<ListenerRegistry> sessionHelperProvider) {
    return new CognitoClientFactory(userPoolProvider, credentialsProvider, syncManagerProvider, propertiesProvider, clientConfigProvider, tokenStoreProvider, sessionHelperProvider);
  }

  /**
   * Parameter order mirrors the CognitoAuthService constructor; every type differs, so a swapped
   * argument fails to compile.
   */
  public static CognitoAuthService newInstance(CognitoUserPool userPool,
      CognitoCachingCredentialsProvider credentialsProvider, CognitoSyncManager syncManager,
      CognitoProperties properties, CaeTracker clientConfig, SessionProvider tokenStore,
      ListenerRegistry sessionHelper) {
    return new CognitoAuthService(userPool, credentialsProvider, syncManager, properties, clientConfig, tokenStore, sessionHelper);
  }

  @Override
  public CognitoAuthService get() {
    // Dependencies are fetched left to right, once each per call; if one throws, the later ones
    // are never fetched.
    return newInstance(userPoolProvider.get(), credentialsProvider.get(), syncManagerProvider.get(), propertiesProvider.get(), clientConfigProvider.get(), tokenStoreProvider.get(), sessionHelperProvider.get());
  }
}
