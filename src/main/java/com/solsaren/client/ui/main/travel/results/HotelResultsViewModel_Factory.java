/*
 * Constructs HotelResultsViewModel for Dagger using a provider of the AppState Redux store and a
 * provider of the Application. Both get and provideInstance resolve the providers at call time,
 * store first, so every request yields a new view model built from the providers' current values.
 * create wraps providers into a factory, and newHotelResultsViewModel skips them.
 */
package com.solsaren.client.ui.main.travel.results;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class HotelResultsViewModel_Factory implements Factory<HotelResultsViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public HotelResultsViewModel_Factory(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotelResultsViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static HotelResultsViewModel provideInstance(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new HotelResultsViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static HotelResultsViewModel_Factory create(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new HotelResultsViewModel_Factory(storeProvider, applicationProvider);
  }

  /**
   * Takes the dependencies as plain values, so nothing is fetched or checked before the
   * constructor runs.
   */
  public static HotelResultsViewModel newHotelResultsViewModel(
      Store<AppState> store, Application application) {
    return new HotelResultsViewModel(store, application);
  }
}
