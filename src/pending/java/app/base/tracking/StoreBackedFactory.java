package app.base.tracking;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

/**
 * get() returns a new TravelSearchViewModel each time, so any sharing must happen in the caller.
 */
public final class StoreBackedFactory implements d<TravelSearchViewModel> {
  private final a_2<Store<AppState>> storeProvider;

  private final a_2<Application> applicationProvider;

  public StoreBackedFactory(a_2<Store<AppState>> storeProvider,
      a_2<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  public static StoreBackedFactory create(a_2<Store<AppState>> storeProvider,
      a_2<Application> applicationProvider) {
    return new StoreBackedFactory(storeProvider, applicationProvider);
  }

  /**
   * Store and application are passed straight through in constructor order.
   */
  public static TravelSearchViewModel newInstance(Store<AppState> store, Application application) {
    return new TravelSearchViewModel(store, application);
  }

  @Override
  public TravelSearchViewModel get() {
    return newInstance(storeProvider.get(), applicationProvider.get());
  }
}
