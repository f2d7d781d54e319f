/*
 * Dagger factory that exposes the AuthService chosen by AuthModule. get() takes a
 * CognitoAuthService from its provider and passes it, together with the stored module, to
 * provideAuthService. That method calls the module and rejects a null result through
 * checkNotNullFromProvides.
 */
package app.auth;

import app.network.CognitoAuthService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dosh.core.authentication.AuthService;
import javax.inject.Provider;

/**
 * Supplies the AuthService that AuthModule binds to the Cognito auth service.
 */
public final class AuthServiceProvider implements Factory<AuthService<?>> {
  private final AuthModule module;

  private final Provider<CognitoAuthService> doshAuthServiceProvider;

  public AuthServiceProvider(AuthModule module, Provider<CognitoAuthService> doshAuthServiceProvider) {
    this.module = module;
    this.doshAuthServiceProvider = doshAuthServiceProvider;
  }

  @Override
  public AuthService<?> get() {
    return provideAuthService(module, doshAuthServiceProvider.get());
  }

  public static AuthServiceProvider create(AuthModule module, Provider<CognitoAuthService> doshAuthServiceProvider) {
    return new AuthServiceProvider(module, doshAuthServiceProvider);
  }

  /**
   * Returns the module's result unchanged when it is not null. A null result throws here, at
   * provision time, rather than surfacing later at a use site.
   */
  public static AuthService<?> provideAuthService(AuthModule instance, CognitoAuthService doshAuthService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(doshAuthService));
  }
}
