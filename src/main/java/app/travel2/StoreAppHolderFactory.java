/*
 * Builds a TravelViewModel from the redux Store of AppState and the Android Application, fetching
 * both from their Providers on each get(), so each call gives a new view model.
 */
package app.travel2;

import android.app.Application;

import dagger.internal.Factory;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

public final class StoreAppHolderFactory implements Factory<TravelViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public StoreAppHolderFactory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TravelViewModel get() {
    // The store is fetched before the Application, matching the constructor's order.
    return provideInstance(storeProvider.get(), applicationProvider.get());
  }

  public static StoreAppHolderFactory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new StoreAppHolderFactory(storeProvider, applicationProvider);
  }

  /**
   * Static path for callers that already hold both instances.
   */
  public static TravelViewModel provideInstance(Store<AppState> store, Application application) {
    return new TravelViewModel(store, application);
  }
}
