/*
 * Dagger factory for UnauthTravelHomeViewModel: get reads the Store provider, then the Application
 * provider, and newInstance passes both to the constructor, giving a new view model on every call.
 */
package app.factory.unauthed;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

/**
 * Builds an UnauthTravelHomeViewModel from the AppState Store and the Application.
 */
public final class PaymentFactory implements Factory<UnauthTravelHomeViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers unread until get, so construction never triggers creation of the Store or
   * the Application.
   */
  public PaymentFactory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  public static PaymentFactory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new PaymentFactory(storeProvider, applicationProvider);
  }

  /**
   * Static route for callers that already hold both values.
   */
  public static UnauthTravelHomeViewModel newInstance(Store<AppState> store, Application application) {
    return new UnauthTravelHomeViewModel(store, application);
  }

  @Override
  public UnauthTravelHomeViewModel get() {
    return newInstance(storeProvider.get(), applicationProvider.get());
  }
}
