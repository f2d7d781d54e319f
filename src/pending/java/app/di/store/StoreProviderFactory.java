package app.di.store;

import dagger.internal.Factory;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import th.g_2;

/**
 * Builds a new BadgeViewModel on every get(), bound to whatever store the provider returns at that
 * moment.
 */
public final class StoreProviderFactory implements Factory<BadgeViewModel> {
  private final Provider<g_2<AppState>> storeProvider;

  public StoreProviderFactory(
      Provider<g_2<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static StoreProviderFactory create(
      Provider<g_2<AppState>> storeProvider) {
    return new StoreProviderFactory(storeProvider);
  }

  public static BadgeViewModel provide(g_2<AppState> store) {
    return new BadgeViewModel(store);
  }

  @Override
  public BadgeViewModel get() {
    return provide(storeProvider.get());
  }
}
