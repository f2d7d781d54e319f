package app.network;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;

import auth.CaeAuthSignerInterceptor;

import dosh.core.authentication.AuthService;

import je.a_2;

import session.SessionProvider;

import wd.d;

/**
 * Creates a new CognitoSessionGate on each get(); AuthService<?> accepts a service with any type
 * argument.
 */
public final class AuthServiceFactory implements d<CognitoSessionGate> {
  private final a_2<AuthService<?>> authServiceProvider;

  private final a_2<SessionProvider> tokenStoreProvider;

  private final a_2<CognitoCachingCredentialsProvider> credentialsProvider;

  private final a_2<CaeAuthSignerInterceptor> configProvider;

  /**
   * Stores the four passed objects only; nothing is resolved until get().
   */
  public AuthServiceFactory(a_2<AuthService<?>> authServiceProvider,
      a_2<SessionProvider> tokenStoreProvider,
      a_2<CognitoCachingCredentialsProvider> credentialsProvider,
      a_2<CaeAuthSignerInterceptor> configProvider) {
    this.authServiceProvider = authServiceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.credentialsProvider = credentialsProvider;
    this.configProvider = configProvider;
  }

  public static AuthServiceFactory create(a_2<AuthService<?>> authServiceProvider,
      a_2<SessionProvider> tokenStoreProvider,
      a_2<CognitoCachingCredentialsProvider> credentialsProvider,
      a_2<CaeAuthSignerInterceptor> configProvider) {
    return new AuthServiceFactory(authServiceProvider, tokenStoreProvider, credentialsProvider, configProvider);
  }

  public static CognitoSessionGate newInstance(AuthService<?> authService,
      SessionProvider tokenStore, CognitoCachingCredentialsProvider credentialsProvider,
      CaeAuthSignerInterceptor config) {
    return new CognitoSessionGate(authService, tokenStore, credentialsProvider, config);
  }

  @Override
  public CognitoSessionGate get() {
    // Dependencies are fetched in argument order, once each per call.
    return newInstance(authServiceProvider.get(), tokenStoreProvider.get(), credentialsProvider.get(), configProvider.get());
  }
}
