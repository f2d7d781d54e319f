/*
 * Builds an OnboardingViewModel from five providers: an Application, the AppState store, a
 * NotificationHelper, LocationUtils and a ScreenNavigator. The static create wraps the providers
 * in a factory, and the static newInstance builds a view model from values already resolved, with
 * no providers. Each call to get() reads each provider once, in field order, and passes the values
 * to newInstance. Each argument has a distinct type, so a mistake in the order would not compile.
 * The provider field names do not match what they supply: handlerProvider gives the
 * NotificationHelper and permissionProvider gives the ScreenNavigator.
 */
package app.di.activity;

import android.app.Application;

import app.factory.livedata.ScreenNavigator;

import app.support.NotificationHelper;

import dosh.core.arch.utils.LocationUtils;
import dosh.core.redux.appstate.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.Store;

public final class LocationServiceFactory implements Factory<OnboardingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<NotificationHelper> handlerProvider;

  private final Provider<LocationUtils> locationProvider;

  private final Provider<ScreenNavigator> permissionProvider;

  public LocationServiceFactory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider, Provider<NotificationHelper> handlerProvider,
      Provider<LocationUtils> locationProvider, Provider<ScreenNavigator> permissionProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.handlerProvider = handlerProvider;
    this.locationProvider = locationProvider;
    this.permissionProvider = permissionProvider;
  }

  public static LocationServiceFactory create(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider,
      Provider<NotificationHelper> handlerProvider, Provider<LocationUtils> locationProvider,
      Provider<ScreenNavigator> permissionProvider) {
    return new LocationServiceFactory(applicationProvider, storeProvider, handlerProvider, locationProvider, permissionProvider);
  }

  public static OnboardingViewModel newInstance(Application application,
      Store<AppState> store, NotificationHelper handler, LocationUtils utils,
      ScreenNavigator navigator) {
    return new OnboardingViewModel(application, store, handler, utils, navigator);
  }

  @Override
  public OnboardingViewModel get() {
    // The provider reads follow the parameter order of newInstance: application, store, handler,
    // location, navigator.
    return newInstance(applicationProvider.get(), storeProvider.get(), handlerProvider.get(), locationProvider.get(), permissionProvider.get());
  }
}
