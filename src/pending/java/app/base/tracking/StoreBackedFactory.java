package app.base.tracking;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import th.g_2;

import dagger.internal.Factory;

/**
 * get() returns a new TravelSearchViewModel each time, so any sharing must happen in the caller.
 */
public final class StoreBackedFactory implements Factory<TravelSearchViewModel> {
  private final Provider<g_2<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public StoreBackedFactory(Provider<g_2<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  public static StoreBackedFactory create(Provider<g_2<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new StoreBackedFactory(storeProvider, applicationProvider);
  }

  /**
   * Store and application are passed straight through in constructor order.
   */
  public static TravelSearchViewModel newInstance(g_2<AppState> store, Application application) {
    return new TravelSearchViewModel(store, application);
  }

  @Override
  public TravelSearchViewModel get() {
    return newInstance(storeProvider.get(), applicationProvider.get());
  }
}
