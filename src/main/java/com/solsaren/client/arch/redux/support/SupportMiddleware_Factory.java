/*
 * Creates SupportMiddleware instances whose ProviderStore is wrapped in a Lazy, so that store is
 * resolved only when the middleware first asks for it. The single scheduler Provider feeds both
 * scheduler arguments, and the network API is resolved straight away on each get().
 */
package com.solsaren.client.arch.redux.support;

import com.solsaren.client.network.NetworkAPI;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

import zendesk.support.ProviderStore;

public final class SupportMiddleware_Factory implements Factory<SupportMiddleware> {
  private final Provider<ProviderStore> providerStoreProvider;

  private final Provider<Scheduler> ioSchedulerAndMainSchedulerProvider;

  private final Provider<NetworkAPI> networkApiProvider;

  public SupportMiddleware_Factory(Provider<ProviderStore> providerStoreProvider,
      Provider<Scheduler> ioSchedulerAndMainSchedulerProvider,
      Provider<NetworkAPI> networkApiProvider) {
    this.providerStoreProvider = providerStoreProvider;
    this.ioSchedulerAndMainSchedulerProvider = ioSchedulerAndMainSchedulerProvider;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public SupportMiddleware get() {
    return provideInstance(providerStoreProvider, ioSchedulerAndMainSchedulerProvider,
        networkApiProvider);
  }

  public static SupportMiddleware provideInstance(Provider<ProviderStore> providerStoreProvider,
      Provider<Scheduler> ioSchedulerAndMainSchedulerProvider,
      Provider<NetworkAPI> networkApiProvider) {
    return new SupportMiddleware(
        DoubleCheck.lazy(providerStoreProvider),
        ioSchedulerAndMainSchedulerProvider.get(),
        ioSchedulerAndMainSchedulerProvider.get(),
        networkApiProvider.get());
  }

  public static SupportMiddleware_Factory create(Provider<ProviderStore> providerStoreProvider,
      Provider<Scheduler> ioSchedulerAndMainSchedulerProvider,
      Provider<NetworkAPI> networkApiProvider) {
    return new SupportMiddleware_Factory(providerStoreProvider, ioSchedulerAndMainSchedulerProvider,
        networkApiProvider);
  }

  /**
   * Takes an already-built Lazy rather than a Provider, so the caller controls when the store gets
   * created.
   */
  public static SupportMiddleware newSupportMiddleware(Lazy<ProviderStore> providerStore,
      Scheduler ioScheduler, Scheduler mainScheduler, NetworkAPI networkApi) {
    return new SupportMiddleware(providerStore, ioScheduler, mainScheduler, networkApi);
  }
}
