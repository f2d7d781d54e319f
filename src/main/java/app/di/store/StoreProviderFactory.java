/*
 * Supplies a BadgeViewModel built from the redux Store of AppState. get resolves the store
 * provider each time and passes the store to the static provide. provide calls the BadgeViewModel
 * constructor, so every get returns a new instance.
 */
package app.di.store;

import dagger.internal.Factory;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

public final class StoreProviderFactory implements Factory<BadgeViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  public StoreProviderFactory(
      Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static StoreProviderFactory create(
      Provider<Store<AppState>> storeProvider) {
    return new StoreProviderFactory(storeProvider);
  }

  public static BadgeViewModel provide(Store<AppState> store) {
    return new BadgeViewModel(store);
  }

  @Override
  public BadgeViewModel get() {
    return provide(storeProvider.get());
  }
}
