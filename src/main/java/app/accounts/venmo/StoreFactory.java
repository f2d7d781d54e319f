/*
 * Dagger factory for VenmoLinkViewModel: get pulls the Store from its provider and hands it to
 * newInstance, which constructs a new view model on each call.
 */
package app.accounts.venmo;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

/**
 * Builds a VenmoLinkViewModel whose only dependency is the AppState Store.
 */
public final class StoreFactory implements Factory<VenmoLinkViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  public StoreFactory(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static StoreFactory create(Provider<Store<AppState>> storeProvider) {
    return new StoreFactory(storeProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold the Store.
   */
  public static VenmoLinkViewModel newInstance(Store<AppState> store) {
    return new VenmoLinkViewModel(store);
  }

  @Override
  public VenmoLinkViewModel get() {
    return newInstance(storeProvider.get());
  }
}
