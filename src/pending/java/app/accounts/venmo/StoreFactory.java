package app.accounts.venmo;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import th.g_2;

import dagger.internal.Factory;

/**
 * Builds a VenmoLinkViewModel whose only dependency is the AppState g_2.
 */
public final class StoreFactory implements Factory<VenmoLinkViewModel> {
  private final Provider<g_2<AppState>> storeProvider;

  public StoreFactory(Provider<g_2<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static StoreFactory create(Provider<g_2<AppState>> storeProvider) {
    return new StoreFactory(storeProvider);
  }

  public static VenmoLinkViewModel newInstance(g_2<AppState> store) {
    return new VenmoLinkViewModel(store);
  }

  @Override
  public VenmoLinkViewModel get() {
    // Every get() reads the provider and constructs a new view model.
    return newInstance(storeProvider.get());
  }
}
