/*
 * Creates TravelMainViewModel objects for Dagger from a provider of the AppState Redux store and a
 * provider of the Application. get hands both providers to provideInstance, which fetches one
 * value from each and calls the constructor. create builds the factory, and newTravelMainViewModel
 * constructs directly from values already at hand.
 */
package com.solsaren.client.ui.main.travel.main;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class TravelMainViewModel_Factory implements Factory<TravelMainViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public TravelMainViewModel_Factory(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TravelMainViewModel get() {
    // A new view model results from every call, even if the providers hand back the same store and
    // application.
    return provideInstance(storeProvider, applicationProvider);
  }

  public static TravelMainViewModel provideInstance(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new TravelMainViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static TravelMainViewModel_Factory create(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new TravelMainViewModel_Factory(storeProvider, applicationProvider);
  }

  public static TravelMainViewModel newTravelMainViewModel(
      Store<AppState> store, Application application) {
    return new TravelMainViewModel(store, application);
  }
}
