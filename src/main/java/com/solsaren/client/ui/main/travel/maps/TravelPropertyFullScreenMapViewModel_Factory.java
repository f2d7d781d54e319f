/*
 * Produces TravelPropertyFullScreenMapViewModel instances for Dagger from providers of the
 * AppState Redux store and the Application. The instance method get and the static provideInstance
 * share one path: pull a value from each provider, store first, then call the constructor. create
 * only wraps the two providers, while newTravelPropertyFullScreenMapViewModel takes ready values
 * and skips the providers entirely.
 */
package com.solsaren.client.ui.main.travel.maps;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class TravelPropertyFullScreenMapViewModel_Factory
    implements Factory<TravelPropertyFullScreenMapViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public TravelPropertyFullScreenMapViewModel_Factory(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TravelPropertyFullScreenMapViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static TravelPropertyFullScreenMapViewModel provideInstance(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    // If the store provider throws, the application provider is never asked, because arguments are
    // evaluated left to right.
    return new TravelPropertyFullScreenMapViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static TravelPropertyFullScreenMapViewModel_Factory create(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new TravelPropertyFullScreenMapViewModel_Factory(storeProvider, applicationProvider);
  }

  public static TravelPropertyFullScreenMapViewModel newTravelPropertyFullScreenMapViewModel(
      Store<AppState> store, Application application) {
    return new TravelPropertyFullScreenMapViewModel(store, application);
  }
}
