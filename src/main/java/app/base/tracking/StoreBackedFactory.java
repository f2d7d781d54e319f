/*
 * Builds a TravelSearchViewModel from the app state store and the Application in the Dagger
 * factory form. create keeps both providers, and get asks each for a value, the store first, then
 * hands them to newInstance, which calls the constructor.
 */
package app.base.tracking;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class StoreBackedFactory implements Factory<TravelSearchViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public StoreBackedFactory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  public static StoreBackedFactory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new StoreBackedFactory(storeProvider, applicationProvider);
  }

  /**
   * Skips the providers, so a caller that already holds a store and an application can build the
   * view model directly.
   */
  public static TravelSearchViewModel newInstance(Store<AppState> store, Application application) {
    return new TravelSearchViewModel(store, application);
  }

  @Override
  public TravelSearchViewModel get() {
    return newInstance(storeProvider.get(), applicationProvider.get());
  }
}
