package app.nav.cancellation;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

public final class StoreFactory implements d<TravelBookingViewModel> {
  private final a_2<Store<AppState>> storeProvider;

  private final a_2<Application> applicationProvider;

  public StoreFactory(a_2<Store<AppState>> storeProvider,
      a_2<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TravelBookingViewModel get() {
    // Both dependencies are resolved on every call, so each get() yields a new
    // TravelBookingViewModel.
    return newInstance(storeProvider.get(), applicationProvider.get());
  }

  public static StoreFactory create(a_2<Store<AppState>> storeProvider,
      a_2<Application> applicationProvider) {
    return new StoreFactory(storeProvider, applicationProvider);
  }

  /**
   * Builds without providers; the argument order is store first, then application.
   */
  public static TravelBookingViewModel newInstance(Store<AppState> store, Application app) {
    return new TravelBookingViewModel(store, app);
  }
}
