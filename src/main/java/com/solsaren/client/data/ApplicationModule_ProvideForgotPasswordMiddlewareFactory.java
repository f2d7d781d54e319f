/*
 * Supplies a ForgotPasswordMiddleware by taking an AuthService from its provider and passing it to
 * ApplicationModule.provideForgotPasswordMiddleware. The instance method get() and the static
 * provideInstance do the same work. Both end in proxyProvideForgotPasswordMiddleware, the one
 * place that calls the module and rejects a null result.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.forgot.password.ForgotPasswordMiddleware;
import dosh.core.authentication.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideForgotPasswordMiddlewareFactory
    implements Factory<ForgotPasswordMiddleware> {
  private final ApplicationModule module;

  private final Provider<AuthService> authServiceProvider;

  public ApplicationModule_ProvideForgotPasswordMiddlewareFactory(
      ApplicationModule module, Provider<AuthService> authServiceProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public ForgotPasswordMiddleware get() {
    // Nothing is cached here. Every get() asks the provider for an AuthService and calls the
    // module again, so whether callers share one middleware depends on the module method.
    return provideInstance(module, authServiceProvider);
  }

  public static ForgotPasswordMiddleware provideInstance(
      ApplicationModule module, Provider<AuthService> authServiceProvider) {
    return proxyProvideForgotPasswordMiddleware(module, authServiceProvider.get());
  }

  public static ApplicationModule_ProvideForgotPasswordMiddlewareFactory create(
      ApplicationModule module, Provider<AuthService> authServiceProvider) {
    return new ApplicationModule_ProvideForgotPasswordMiddlewareFactory(module, authServiceProvider);
  }

  public static ForgotPasswordMiddleware proxyProvideForgotPasswordMiddleware(
      ApplicationModule instance, AuthService authService) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so the failure shows up at the binding rather than later where the middleware
    // is used.
    return Preconditions.checkNotNull(
        instance.provideForgotPasswordMiddleware(authService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
