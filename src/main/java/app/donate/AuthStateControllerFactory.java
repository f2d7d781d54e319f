/*
 * Builds a DonateViewModel around the redux Store of AppState; get() asks the Provider for the
 * store each time and constructs a new view model.
 */
package app.donate;

import dagger.internal.Factory;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

public final class AuthStateControllerFactory implements Factory<DonateViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  public AuthStateControllerFactory(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DonateViewModel get() {
    return provideInstance(storeProvider.get());
  }

  /**
   * Static equivalent of the constructor; it wraps the given Provider without calling it yet.
   */
  public static AuthStateControllerFactory create(Provider<Store<AppState>> storeProvider) {
    return new AuthStateControllerFactory(storeProvider);
  }

  public static DonateViewModel provideInstance(Store<AppState> store) {
    return new DonateViewModel(store);
  }
}
