/*
 * Builds OfferCategoryViewModel instances from an Application and a Store of AppState, taken
 * either from two providers or from ready values. get calls provideInstance, which asks each
 * provider once and passes both results to the constructor. As a result, every get yields a new
 * view model, and nothing is cached here.
 */
package com.solsaren.client.ui.main.offers.category;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class OfferCategoryViewModel_Factory implements Factory<OfferCategoryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public OfferCategoryViewModel_Factory(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public OfferCategoryViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  /**
   * Application is read first and the store second, matching the constructor's parameter order.
   */
  public static OfferCategoryViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    return new OfferCategoryViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static OfferCategoryViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    return new OfferCategoryViewModel_Factory(applicationProvider, storeProvider);
  }

  /** Proxies {@link OfferCategoryViewModel#OfferCategoryViewModel(Application, Store)}. */
  public static OfferCategoryViewModel newOfferCategoryViewModel(
      Application application, Store<AppState> store) {
    // Bypasses the providers, so both arguments reach the constructor exactly as given.
    return new OfferCategoryViewModel(application, store);
  }
}
