/*
 * Builds LocationSearchViewModel instances for Dagger from three providers: a Redux store of
 * AppState, LocationUtils and the Application. get delegates to provideInstance, which asks each
 * provider for a value and passes the values to the constructor. create wraps providers into a
 * factory, and newLocationSearchViewModel skips providers for callers already holding the three
 * values.
 */
package com.solsaren.client.ui.main.travel.location;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.location.interfaces.LocationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class LocationSearchViewModel_Factory
    implements Factory<LocationSearchViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  private final Provider<Application> applicationProvider;

  public LocationSearchViewModel_Factory(
      Provider<Store<AppState>> storeProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationSearchViewModel get() {
    // Each call constructs a fresh view model; whether its store, utils and application are shared
    // across calls depends on what the providers return.
    return provideInstance(storeProvider, locationUtilsProvider, applicationProvider);
  }

  public static LocationSearchViewModel provideInstance(
      Provider<Store<AppState>> storeProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<Application> applicationProvider) {
    // Java evaluates the arguments left to right, so the store is fetched before the location
    // utils and the application; a provider that throws stops construction before the later
    // providers run.
    return new LocationSearchViewModel(
        storeProvider.get(), locationUtilsProvider.get(), applicationProvider.get());
  }

  public static LocationSearchViewModel_Factory create(
      Provider<Store<AppState>> storeProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<Application> applicationProvider) {
    return new LocationSearchViewModel_Factory(
        storeProvider, locationUtilsProvider, applicationProvider);
  }

  public static LocationSearchViewModel newLocationSearchViewModel(
      Store<AppState> store, LocationUtils locationUtils, Application application) {
    return new LocationSearchViewModel(store, locationUtils, application);
  }
}
