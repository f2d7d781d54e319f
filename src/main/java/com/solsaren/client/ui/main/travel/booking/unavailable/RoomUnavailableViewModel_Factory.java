/*
 * Builds RoomUnavailableViewModel instances for Dagger from two providers, one for a redux Store
 * over AppState and one for the Android Application. get() hands both providers to the static
 * provideInstance, which takes one value from each and calls the constructor, so each get()
 * returns a new view model. create wraps the providers in a factory, and
 * newRoomUnavailableViewModel builds the view model from values the caller already holds.
 */
package com.solsaren.client.ui.main.travel.booking.unavailable;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class RoomUnavailableViewModel_Factory implements Factory<RoomUnavailableViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public RoomUnavailableViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RoomUnavailableViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static RoomUnavailableViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    // Java evaluates arguments left to right, so the store provider's get() runs before the
    // application provider's get().
    return new RoomUnavailableViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static RoomUnavailableViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new RoomUnavailableViewModel_Factory(storeProvider, applicationProvider);
  }

  public static RoomUnavailableViewModel newRoomUnavailableViewModel(Store<AppState> store,
      Application application) {
    return new RoomUnavailableViewModel(store, application);
  }
}
