/*
 * Builds OffersViewModel instances from a redux Store of AppState and an Application, passed in
 * that order, which is the reverse of the order used by the detail view model's factory.
 */
package com.solsaren.client.ui.main.offers;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class OffersViewModel_Factory implements Factory<OffersViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public OffersViewModel_Factory(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call fetches new values from both providers and returns a new view model.
   */
  @Override
  public OffersViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static OffersViewModel provideInstance(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new OffersViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static OffersViewModel_Factory create(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new OffersViewModel_Factory(storeProvider, applicationProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, with no providers
   * involved.
   */
  public static OffersViewModel newOffersViewModel(Store<AppState> store, Application application) {
    return new OffersViewModel(store, application);
  }
}
