package app.bank;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

public final class ActionStoreFactory implements d<BankAccountViewModel> {
  private final a_2<Store<AppState>> storeProvider;

  private final a_2<Application> applicationProvider;

  public ActionStoreFactory(a_2<Store<AppState>> storeProvider,
      a_2<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BankAccountViewModel get() {
    // Both dependencies are resolved on every call, so each get() yields a new
    // BankAccountViewModel.
    return newInstance(storeProvider.get(), applicationProvider.get());
  }

  public static ActionStoreFactory create(a_2<Store<AppState>> storeProvider,
      a_2<Application> applicationProvider) {
    return new ActionStoreFactory(storeProvider, applicationProvider);
  }

  /**
   * Builds without providers; the argument order is store first, then application.
   */
  public static BankAccountViewModel newInstance(Store<AppState> store, Application app) {
    return new BankAccountViewModel(store, app);
  }
}
