/*
 * Creates TravelBookingViewModel instances from a Store<AppState> and the Application. get()
 * resolves both providers at call time, store first, and delegates to the static newInstance,
 * which constructs a new view model on every call. create is a static shorthand for the
 * constructor.
 */
package app.nav.cancellation;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<TravelBookingViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public StoreFactory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TravelBookingViewModel get() {
    return newInstance(storeProvider.get(), applicationProvider.get());
  }

  public static StoreFactory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new StoreFactory(storeProvider, applicationProvider);
  }

  public static TravelBookingViewModel newInstance(Store<AppState> store, Application app) {
    return new TravelBookingViewModel(store, app);
  }
}
