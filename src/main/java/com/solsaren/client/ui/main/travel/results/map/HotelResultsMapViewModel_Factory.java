/*
 * Builds hotel results map view models from an application-state store and the Android
 * Application, each drawn from its own Provider. get hands off to provideInstance, which resolves
 * both providers at that moment and calls the constructor. newHotelResultsMapViewModel skips the
 * providers and takes values that are already resolved. An instance of this factory holds only the
 * two providers.
 */
package com.solsaren.client.ui.main.travel.results.map;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class HotelResultsMapViewModel_Factory implements Factory<HotelResultsMapViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public HotelResultsMapViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotelResultsMapViewModel get() {
    // No caching happens here: every get resolves both providers again and builds a new view
    // model.
    return provideInstance(storeProvider, applicationProvider);
  }

  public static HotelResultsMapViewModel provideInstance(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new HotelResultsMapViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static HotelResultsMapViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new HotelResultsMapViewModel_Factory(storeProvider, applicationProvider);
  }

  public static HotelResultsMapViewModel newHotelResultsMapViewModel(Store<AppState> store,
      Application application) {
    return new HotelResultsMapViewModel(store, application);
  }
}
