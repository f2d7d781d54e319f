/*
 * Builds BankAccountViewModel instances from a Store<AppState> and the Application. get() reads
 * both providers at call time and delegates to newInstance, which constructs a new view model each
 * time. create builds the factory itself, and newInstance builds a view model without any
 * provider.
 */
package app.bank;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class ActionStoreFactory implements Factory<BankAccountViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public ActionStoreFactory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BankAccountViewModel get() {
    // The store is read before the Application, matching the view model constructor's parameter
    // order.
    return newInstance(storeProvider.get(), applicationProvider.get());
  }

  public static ActionStoreFactory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new ActionStoreFactory(storeProvider, applicationProvider);
  }

  public static BankAccountViewModel newInstance(Store<AppState> store, Application app) {
    return new BankAccountViewModel(store, app);
  }
}
