/*
 * Supplies a PlaidAccountsMiddleware by resolving a NetworkAPI and passing it to
 * ApplicationModule.providePlaidAccountsMiddleware. The NetworkAPI is fetched on each get(), not
 * at construction. The call path runs get(), then provideInstance, then
 * proxyProvidePlaidAccountsMiddleware, which calls the module and rejects null.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.plaid.accounts.PlaidAccountsMiddleware;
import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlaidAccountsMiddlewareFactory
    implements Factory<PlaidAccountsMiddleware> {
  private final ApplicationModule module;

  private final Provider<NetworkAPI> networkAPIProvider;

  public ApplicationModule_ProvidePlaidAccountsMiddlewareFactory(
      ApplicationModule module, Provider<NetworkAPI> networkAPIProvider) {
    this.module = module;
    this.networkAPIProvider = networkAPIProvider;
  }

  @Override
  public PlaidAccountsMiddleware get() {
    return provideInstance(module, networkAPIProvider);
  }

  public static PlaidAccountsMiddleware provideInstance(
      ApplicationModule module, Provider<NetworkAPI> networkAPIProvider) {
    // The provider is asked first; if it throws, the module is never called.
    return proxyProvidePlaidAccountsMiddleware(module, networkAPIProvider.get());
  }

  public static ApplicationModule_ProvidePlaidAccountsMiddlewareFactory create(
      ApplicationModule module, Provider<NetworkAPI> networkAPIProvider) {
    return new ApplicationModule_ProvidePlaidAccountsMiddlewareFactory(module, networkAPIProvider);
  }

  public static PlaidAccountsMiddleware proxyProvidePlaidAccountsMiddleware(
      ApplicationModule instance, NetworkAPI networkAPI) {
    // A null middleware raises NullPointerException with this message. Results are not cached, so
    // every get() rebuilds through the module.
    return Preconditions.checkNotNull(
        instance.providePlaidAccountsMiddleware(networkAPI),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
