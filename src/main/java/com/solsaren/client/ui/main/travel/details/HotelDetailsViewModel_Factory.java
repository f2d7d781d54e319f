/*
 * Creates HotelDetailsViewModel objects for Dagger from a provider of the redux Store over
 * AppState and a provider of the Application. get() delegates to the static provideInstance, which
 * reads both providers and passes the results to the constructor, so repeated get() calls give
 * separate view models. create builds the factory itself, and newHotelDetailsViewModel takes plain
 * values with no providers involved.
 */
package com.solsaren.client.ui.main.travel.details;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class HotelDetailsViewModel_Factory implements Factory<HotelDetailsViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public HotelDetailsViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotelDetailsViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static HotelDetailsViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    // The store is fetched first and the application second, because arguments are evaluated left
    // to right.
    return new HotelDetailsViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static HotelDetailsViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new HotelDetailsViewModel_Factory(storeProvider, applicationProvider);
  }

  public static HotelDetailsViewModel newHotelDetailsViewModel(Store<AppState> store,
      Application application) {
    return new HotelDetailsViewModel(store, application);
  }
}
