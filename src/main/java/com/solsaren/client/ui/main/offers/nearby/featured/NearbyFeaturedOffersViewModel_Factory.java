/*
 * Builds NearbyFeaturedOffersViewModel instances from an Application and a Store of AppState,
 * either by pulling both from providers or from values passed in directly. get delegates to
 * provideInstance, which calls each provider once and constructs a new view model. Because of
 * this, repeated get calls never return the same instance from this factory.
 */
package com.solsaren.client.ui.main.offers.nearby.featured;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class NearbyFeaturedOffersViewModel_Factory
    implements Factory<NearbyFeaturedOffersViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public NearbyFeaturedOffersViewModel_Factory(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public NearbyFeaturedOffersViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  /**
   * Providers are read in constructor order, application first and then the store.
   */
  public static NearbyFeaturedOffersViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    return new NearbyFeaturedOffersViewModel(applicationProvider.get(), storeProvider.get());
  }

  /**
   * Equivalent to the public constructor; each call returns a new factory.
   */
  public static NearbyFeaturedOffersViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    return new NearbyFeaturedOffersViewModel_Factory(applicationProvider, storeProvider);
  }

  /**
   * Proxies {@link NearbyFeaturedOffersViewModel#NearbyFeaturedOffersViewModel(Application,
   * Store)}.
   */
  public static NearbyFeaturedOffersViewModel newNearbyFeaturedOffersViewModel(
      Application application, Store<AppState> store) {
    // Bypasses the providers and passes both arguments straight to the constructor.
    return new NearbyFeaturedOffersViewModel(application, store);
  }
}
