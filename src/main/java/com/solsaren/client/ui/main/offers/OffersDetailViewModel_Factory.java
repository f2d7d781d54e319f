/*
 * Builds OffersDetailViewModel instances from an Application and a redux Store of AppState,
 * passing them to the constructor in that order.
 */
package com.solsaren.client.ui.main.offers;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class OffersDetailViewModel_Factory implements Factory<OffersDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public OffersDetailViewModel_Factory(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Delegates to provideInstance, so each call fetches fresh values from both providers and
   * constructs a new view model.
   */
  @Override
  public OffersDetailViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  /**
   * Resolves the providers only when called, not when the factory is created.
   */
  public static OffersDetailViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    return new OffersDetailViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static OffersDetailViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    return new OffersDetailViewModel_Factory(applicationProvider, storeProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the application and the store.
   */
  public static OffersDetailViewModel newOffersDetailViewModel(
      Application application, Store<AppState> store) {
    return new OffersDetailViewModel(application, store);
  }
}
