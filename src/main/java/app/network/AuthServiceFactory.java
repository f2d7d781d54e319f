/*
 * Builds a CognitoSessionGate from an AuthService, a SessionProvider, a Cognito caching
 * credentials provider and a CaeAuthSignerInterceptor, in the Dagger factory form. create stores
 * the four providers, and get draws one value from each and passes them, in constructor order, to
 * newInstance. Nothing is cached, so each get returns a new gate.
 */
package app.network;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;

import auth.CaeAuthSignerInterceptor;

import dosh.core.authentication.AuthService;

import javax.inject.Provider;

import session.SessionProvider;

import dagger.internal.Factory;

public final class AuthServiceFactory implements Factory<CognitoSessionGate> {
  /**
   * The wildcard lets an AuthService of any type argument be supplied and passed through to the
   * gate.
   */
  private final Provider<AuthService<?>> authServiceProvider;

  private final Provider<SessionProvider> tokenStoreProvider;

  private final Provider<CognitoCachingCredentialsProvider> credentialsProvider;

  /**
   * Yields the CaeAuthSignerInterceptor that becomes the gate's last constructor argument.
   */
  private final Provider<CaeAuthSignerInterceptor> configProvider;

  public AuthServiceFactory(Provider<AuthService<?>> authServiceProvider,
      Provider<SessionProvider> tokenStoreProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<CaeAuthSignerInterceptor> configProvider) {
    this.authServiceProvider = authServiceProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.credentialsProvider = credentialsProvider;
    this.configProvider = configProvider;
  }

  public static AuthServiceFactory create(Provider<AuthService<?>> authServiceProvider,
      Provider<SessionProvider> tokenStoreProvider,
      Provider<CognitoCachingCredentialsProvider> credentialsProvider,
      Provider<CaeAuthSignerInterceptor> configProvider) {
    return new AuthServiceFactory(authServiceProvider, tokenStoreProvider, credentialsProvider, configProvider);
  }

  public static CognitoSessionGate newInstance(AuthService<?> authService,
      SessionProvider tokenStore, CognitoCachingCredentialsProvider credentialsProvider,
      CaeAuthSignerInterceptor config) {
    return new CognitoSessionGate(authService, tokenStore, credentialsProvider, config);
  }

  @Override
  public CognitoSessionGate get() {
    // Each provider's get runs once per call, left to right in the order the constructor takes
    // them.
    return newInstance(authServiceProvider.get(), tokenStoreProvider.get(), credentialsProvider.get(), configProvider.get());
  }
}
