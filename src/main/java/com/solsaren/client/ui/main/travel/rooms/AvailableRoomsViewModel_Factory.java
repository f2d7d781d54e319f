/*
 * Produces available rooms view models from an application-state store and the Android
 * Application, each obtained from a separate Provider. get delegates to provideInstance, which
 * resolves both providers at call time and calls the constructor. newAvailableRoomsViewModel
 * accepts the resolved values directly. Apart from holding the two providers, the factory has no
 * state.
 */
package com.solsaren.client.ui.main.travel.rooms;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class AvailableRoomsViewModel_Factory implements Factory<AvailableRoomsViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public AvailableRoomsViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AvailableRoomsViewModel get() {
    // Each call resolves both providers and creates a fresh view model; repeated calls never
    // return the same object from this class.
    return provideInstance(storeProvider, applicationProvider);
  }

  public static AvailableRoomsViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new AvailableRoomsViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static AvailableRoomsViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new AvailableRoomsViewModel_Factory(storeProvider, applicationProvider);
  }

  public static AvailableRoomsViewModel newAvailableRoomsViewModel(Store<AppState> store,
      Application application) {
    return new AvailableRoomsViewModel(store, application);
  }
}
