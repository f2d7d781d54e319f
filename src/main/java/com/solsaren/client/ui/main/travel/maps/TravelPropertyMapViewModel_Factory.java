/*
 * Makes TravelPropertyMapViewModel instances for Dagger out of two providers, one for the AppState
 * Redux store and one for the Application. get forwards both providers to the static
 * provideInstance, which reads one value from each and constructs the view model. create is the
 * static way to build this factory, and newTravelPropertyMapViewModel builds the view model from
 * plain values.
 */
package com.solsaren.client.ui.main.travel.maps;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class TravelPropertyMapViewModel_Factory
    implements Factory<TravelPropertyMapViewModel> {
  /**
   * Held for the factory's lifetime and read again on every get.
   */
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public TravelPropertyMapViewModel_Factory(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TravelPropertyMapViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static TravelPropertyMapViewModel provideInstance(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new TravelPropertyMapViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static TravelPropertyMapViewModel_Factory create(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new TravelPropertyMapViewModel_Factory(storeProvider, applicationProvider);
  }

  public static TravelPropertyMapViewModel newTravelPropertyMapViewModel(
      Store<AppState> store, Application application) {
    return new TravelPropertyMapViewModel(store, application);
  }
}
