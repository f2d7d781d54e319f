/*
 * Supplies the ApolloNetworkClient by passing an ApiClientFactory, a CaeTracker and a
 * CallbackRegistry to ApiModule.provideApolloCaller. ApiServiceFactory produces the
 * ApiClientFactory type, and DeepLinkRouterFactory takes the resulting client type as input. Every
 * get() fetches the three inputs again, in this order.
 */
package app.network.di;

import analytics.cae.CaeTracker;

import app.network2.ApiClientFactory;
import app.network2.ApolloNetworkClient;
import app.network2.CallbackRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ApolloNetworkClient> {
  private final ApiModule module;

  /**
   * Source of the ApiClientFactory, passed first to provideApolloCaller.
   */
  private final Provider<ApiClientFactory> apiServiceProvider;

  /**
   * Source of the CaeTracker; SessionStoreFactory takes the same type.
   */
  private final Provider<CaeTracker> networkConfigProvider;

  /**
   * Source of the CallbackRegistry, passed last.
   */
  private final Provider<CallbackRegistry> cacheStoreProvider;

  public RepositoryFactory(ApiModule module, Provider<ApiClientFactory> apiServiceProvider,
      Provider<CaeTracker> networkConfigProvider,
      Provider<CallbackRegistry> cacheStoreProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.cacheStoreProvider = cacheStoreProvider;
  }

  @Override
  public ApolloNetworkClient get() {
    return provideInstance(module, apiServiceProvider.get(), networkConfigProvider.get(), cacheStoreProvider.get());
  }

  public static RepositoryFactory create(ApiModule module,
      Provider<ApiClientFactory> apiServiceProvider, Provider<CaeTracker> networkConfigProvider,
      Provider<CallbackRegistry> cacheStoreProvider) {
    return new RepositoryFactory(module, apiServiceProvider, networkConfigProvider, cacheStoreProvider);
  }

  public static ApolloNetworkClient provideInstance(ApiModule module,
      ApiClientFactory apiService, CaeTracker networkConfig, CallbackRegistry cacheStore) {
    // Throws NullPointerException if provideApolloCaller returns null.
    return Preconditions.checkNotNullFromProvides(module.provideApolloCaller(apiService, networkConfig, cacheStore));
  }
}
