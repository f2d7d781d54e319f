/*
 * Supplies the AuthService binding by handing a resolved DoshAuthService to the module's
 * provideAuthService method and rejecting a null result. get() and the static provideInstance
 * share that path, and create() pairs a module instance with the DoshAuthService provider.
 */
package com.solsaren.client.authentication;

import dosh.core.authentication.AuthService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final AuthenticationModule module;

  private final Provider<DoshAuthService> doshAuthServiceProvider;

  public AuthenticationModule_ProvideAuthServiceFactory(AuthenticationModule module,
      Provider<DoshAuthService> doshAuthServiceProvider) {
    this.module = module;
    this.doshAuthServiceProvider = doshAuthServiceProvider;
  }

  @Override
  public AuthService get() {
    return provideInstance(module, doshAuthServiceProvider);
  }

  public static AuthService provideInstance(AuthenticationModule module,
      Provider<DoshAuthService> doshAuthServiceProvider) {
    // The DoshAuthService is resolved before the module method runs, so any failure in building it
    // surfaces here.
    return proxyProvideAuthService(module, doshAuthServiceProvider.get());
  }

  public static AuthenticationModule_ProvideAuthServiceFactory create(AuthenticationModule module,
      Provider<DoshAuthService> doshAuthServiceProvider) {
    return new AuthenticationModule_ProvideAuthServiceFactory(module, doshAuthServiceProvider);
  }

  /** Proxies {@link AuthenticationModule#provideAuthService(DoshAuthService)}. */
  public static AuthService proxyProvideAuthService(AuthenticationModule instance,
      DoshAuthService doshAuthService) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so callers of get() never receive a null AuthService.
    return Preconditions.checkNotNull(
        instance.provideAuthService(doshAuthService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
