/*
 * Builds AuthenticationViewModel objects from an Android Application, the AppState Store and a
 * LocationUtils. The factory holds three providers and does no lookups until get(). get() fetches
 * one value from each provider, in that order, and passes them to a new view model on every call.
 * newAuthenticationViewModel skips the providers for callers that already hold the values.
 */
package com.solsaren.client.ui.onboarding;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.location.interfaces.LocationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  /**
   * Holds the providers without calling them, so building the factory triggers no lookup.
   */
  public AuthenticationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    return provideInstance(applicationProvider, storeProvider, locationUtilsProvider);
  }

  public static AuthenticationViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    // Arguments are evaluated left to right, so the Application is fetched first and LocationUtils
    // last.
    return new AuthenticationViewModel(applicationProvider.get(), storeProvider.get(), locationUtilsProvider.get());
  }

  public static AuthenticationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new AuthenticationViewModel_Factory(applicationProvider, storeProvider, locationUtilsProvider);
  }

  public static AuthenticationViewModel newAuthenticationViewModel(Application application,
      Store<AppState> store, LocationUtils locationUtils) {
    return new AuthenticationViewModel(application, store, locationUtils);
  }
}
