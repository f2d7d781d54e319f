/*
 * Dagger factory for UnauthTravelLocationViewModel, built from the AppState Store, a LocationUtils
 * and the Application. get reads the three providers in that order and passes their values to
 * newInstance, which calls the constructor. Each get yields a new view model, and nothing is
 * cached.
 */
package app.factory.unauthed;

import android.app.Application;

import dosh.core.arch.utils.LocationUtils;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class LocationFactory implements Factory<UnauthTravelLocationViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The providers are only stored here; none of the three dependencies is created until get runs.
   */
  public LocationFactory(Provider<Store<AppState>> storeProvider,
      Provider<LocationUtils> locationUtilsProvider, Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.applicationProvider = applicationProvider;
  }

  public static LocationFactory create(Provider<Store<AppState>> storeProvider,
      Provider<LocationUtils> locationUtilsProvider, Provider<Application> applicationProvider) {
    return new LocationFactory(storeProvider, locationUtilsProvider, applicationProvider);
  }

  /**
   * Parameter order follows the constructor: Store, LocationUtils, Application.
   */
  public static UnauthTravelLocationViewModel newInstance(Store<AppState> store,
      LocationUtils locationUtils, Application application) {
    return new UnauthTravelLocationViewModel(store, locationUtils, application);
  }

  @Override
  public UnauthTravelLocationViewModel get() {
    return newInstance(storeProvider.get(), locationUtilsProvider.get(), applicationProvider.get());
  }
}
