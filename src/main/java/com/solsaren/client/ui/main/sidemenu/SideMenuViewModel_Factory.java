/*
 * Builds SideMenuViewModel instances for Dagger from an analytics service and a Redux
 * Store<AppState>, either through provider-backed get() or directly through the static helpers.
 * get() defers to provideInstance, which pulls one value from each provider on every call, so
 * whether two view models share a service or store depends on how those providers are bound.
 */
package com.solsaren.client.ui.main.sidemenu;

import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class SideMenuViewModel_Factory implements Factory<SideMenuViewModel> {
  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  private final Provider<Store<AppState>> storeProvider;

  public SideMenuViewModel_Factory(Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<Store<AppState>> storeProvider) {
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SideMenuViewModel get() {
    return provideInstance(stateAnalyticsServiceProvider, storeProvider);
  }

  public static SideMenuViewModel provideInstance(
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<Store<AppState>> storeProvider) {
    // Java evaluates the arguments left to right, so the analytics service is resolved before the
    // store, matching the constructor's parameter order.
    return new SideMenuViewModel(stateAnalyticsServiceProvider.get(), storeProvider.get());
  }

  public static SideMenuViewModel_Factory create(
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<Store<AppState>> storeProvider) {
    return new SideMenuViewModel_Factory(stateAnalyticsServiceProvider, storeProvider);
  }

  /**
   * Skips providers entirely, so a caller that already holds both instances can build a view model
   * without wrapping them.
   */
  public static SideMenuViewModel newSideMenuViewModel(
      StateAnalyticsService stateAnalyticsService, Store<AppState> store) {
    return new SideMenuViewModel(stateAnalyticsService, store);
  }
}
