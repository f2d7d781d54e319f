/*
 * Dagger factory for UnauthTravelViewModel that reads the Store provider and then the Application
 * provider on each get, and builds a new view model through newInstance with no caching.
 */
package app.factory.unauthed;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

/**
 * Builds an UnauthTravelViewModel from the AppState Store and the Application.
 */
public final class SearchFactory implements Factory<UnauthTravelViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The constructor only records the providers; nothing is created or checked for null until get
   * runs.
   */
  public SearchFactory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  public static SearchFactory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new SearchFactory(storeProvider, applicationProvider);
  }

  /**
   * Lets callers that already hold the Store and Application build the view model without
   * providers.
   */
  public static UnauthTravelViewModel newInstance(Store<AppState> store, Application application) {
    return new UnauthTravelViewModel(store, application);
  }

  @Override
  public UnauthTravelViewModel get() {
    return newInstance(storeProvider.get(), applicationProvider.get());
  }
}
