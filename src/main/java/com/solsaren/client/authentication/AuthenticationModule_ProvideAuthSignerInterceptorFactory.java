/*
 * Supplies the AuthSignerInterceptor binding by passing a CognitoSignerInterceptor from its
 * provider to the module's provideAuthSignerInterceptor method. The module instance and provider
 * are fixed when the factory is made. Each get() resolves the interceptor from the provider and
 * hands back the module's result only after a null check.
 */
package com.solsaren.client.authentication;

import com.solsaren.client.network.apollo.CognitoSignerInterceptor;

import dosh.core.authentication.AuthSignerInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideAuthSignerInterceptorFactory implements Factory<AuthSignerInterceptor> {
  /**
   * Held by reference, so each get() calls the same module object.
   */
  private final AuthenticationModule module;

  private final Provider<CognitoSignerInterceptor> cognitoSignerInterceptorProvider;

  public AuthenticationModule_ProvideAuthSignerInterceptorFactory(AuthenticationModule module,
      Provider<CognitoSignerInterceptor> cognitoSignerInterceptorProvider) {
    this.module = module;
    this.cognitoSignerInterceptorProvider = cognitoSignerInterceptorProvider;
  }

  @Override
  public AuthSignerInterceptor get() {
    return provideInstance(module, cognitoSignerInterceptorProvider);
  }

  public static AuthSignerInterceptor provideInstance(AuthenticationModule module,
      Provider<CognitoSignerInterceptor> cognitoSignerInterceptorProvider) {
    // Resolution happens once per call. Whether that yields a shared or new interceptor depends on
    // the provider supplied to create().
    return proxyProvideAuthSignerInterceptor(module, cognitoSignerInterceptorProvider.get());
  }

  public static AuthenticationModule_ProvideAuthSignerInterceptorFactory create(AuthenticationModule module,
      Provider<CognitoSignerInterceptor> cognitoSignerInterceptorProvider) {
    return new AuthenticationModule_ProvideAuthSignerInterceptorFactory(module, cognitoSignerInterceptorProvider);
  }

  /** Proxies {@link AuthenticationModule#provideAuthSignerInterceptor(CognitoSignerInterceptor)}. */
  public static AuthSignerInterceptor proxyProvideAuthSignerInterceptor(
      AuthenticationModule instance, CognitoSignerInterceptor cognitoSignerInterceptor) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideAuthSignerInterceptor(cognitoSignerInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
