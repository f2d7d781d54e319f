/*
 * Creates AccountsTabViewModel objects from an Application provider and a redux Store provider.
 * get forwards to provideInstance, which resolves both providers on every call, so each get
 * returns a new view model. newAccountsTabViewModel takes the two values already resolved.
 */
package com.solsaren.client.ui.main.accounts.accounts;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class AccountsTabViewModel_Factory
    implements Factory<AccountsTabViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public AccountsTabViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AccountsTabViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  public static AccountsTabViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    // Arguments are evaluated left to right, so the application is resolved before the store, and
    // both are passed in the constructor's order.
    return new AccountsTabViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static AccountsTabViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    return new AccountsTabViewModel_Factory(applicationProvider, storeProvider);
  }

  public static AccountsTabViewModel newAccountsTabViewModel(Application application,
      Store<AppState> store) {
    return new AccountsTabViewModel(application, store);
  }
}
