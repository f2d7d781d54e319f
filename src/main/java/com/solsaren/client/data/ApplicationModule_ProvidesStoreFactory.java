/*
 * Builds the redux Store<AppState> by passing a Reducer, an initial AppState and a Store.Enhancer
 * to ApplicationModule.providesStore. The constructor and create only store the module and the
 * three providers. get() sends them to provideInstance, which resolves reducer, state and enhancer
 * in that order and forwards them to proxyProvidesStore. That call throws a NullPointerException
 * with the quoted message if the module returns null. Nothing is cached here, so each get() asks
 * the module for a store again.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import redux.api.Reducer;
import redux.api.Store;

public final class ApplicationModule_ProvidesStoreFactory implements Factory<Store<AppState>> {
  private final ApplicationModule module;

  private final Provider<Reducer> reducerProvider;

  /**
   * The AppState provider is asked on every get(), so each new store starts from whatever state
   * value that provider yields at that moment.
   */
  private final Provider<AppState> appStateProvider;

  /**
   * This provider yields a single Store.Enhancer value, not a list, and providesStore receives it
   * as its third argument.
   */
  private final Provider<Store.Enhancer<AppState>> enhancersProvider;

  public ApplicationModule_ProvidesStoreFactory(
      ApplicationModule module,
      Provider<Reducer> reducerProvider,
      Provider<AppState> appStateProvider,
      Provider<Store.Enhancer<AppState>> enhancersProvider) {
    this.module = module;
    this.reducerProvider = reducerProvider;
    this.appStateProvider = appStateProvider;
    this.enhancersProvider = enhancersProvider;
  }

  @Override
  public Store<AppState> get() {
    return provideInstance(module, reducerProvider, appStateProvider, enhancersProvider);
  }

  public static Store<AppState> provideInstance(
      ApplicationModule module,
      Provider<Reducer> reducerProvider,
      Provider<AppState> appStateProvider,
      Provider<Store.Enhancer<AppState>> enhancersProvider) {
    return proxyProvidesStore(
        module, reducerProvider.get(), appStateProvider.get(), enhancersProvider.get());
  }

  public static ApplicationModule_ProvidesStoreFactory create(
      ApplicationModule module,
      Provider<Reducer> reducerProvider,
      Provider<AppState> appStateProvider,
      Provider<Store.Enhancer<AppState>> enhancersProvider) {
    return new ApplicationModule_ProvidesStoreFactory(
        module, reducerProvider, appStateProvider, enhancersProvider);
  }

  public static Store<AppState> proxyProvidesStore(
      ApplicationModule module,
      Reducer reducer,
      AppState appState,
      Store.Enhancer<AppState> enhancer) {
    return Preconditions.checkNotNull(
        module.providesStore(reducer, appState, enhancer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
