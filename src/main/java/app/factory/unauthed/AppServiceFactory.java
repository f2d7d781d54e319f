/*
 * Dagger factory for UnauthTravelPropertyViewModel: get reads the Store provider before the
 * Application provider and hands both to newInstance, which constructs a new view model on every
 * call with nothing cached.
 */
package app.factory.unauthed;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

/**
 * Builds an UnauthTravelPropertyViewModel from the AppState Store and the Application.
 */
public final class AppServiceFactory implements Factory<UnauthTravelPropertyViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the two providers without reading them, so a failure building either dependency surfaces
   * at the first get, not here.
   */
  public AppServiceFactory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AppServiceFactory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new AppServiceFactory(storeProvider, applicationProvider);
  }

  /**
   * Argument order, Store then Application, follows the view model constructor.
   */
  public static UnauthTravelPropertyViewModel newInstance(Store<AppState> store,
      Application application) {
    return new UnauthTravelPropertyViewModel(store, application);
  }

  @Override
  public UnauthTravelPropertyViewModel get() {
    return newInstance(storeProvider.get(), applicationProvider.get());
  }
}
