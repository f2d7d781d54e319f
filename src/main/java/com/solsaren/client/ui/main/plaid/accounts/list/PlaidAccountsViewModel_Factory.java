/*
 * Builds PlaidAccountsViewModel instances for Dagger from two providers, one for the Android
 * Application and one for the Store of AppState. get() goes through provideInstance, which draws
 * one value from each provider and passes them to the constructor, application first.
 * newPlaidAccountsViewModel takes both values directly for callers that already hold them.
 */
package com.solsaren.client.ui.main.plaid.accounts.list;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class PlaidAccountsViewModel_Factory implements Factory<PlaidAccountsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public PlaidAccountsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Every call builds a new view model and queries both providers again. This factory keeps no
   * instance of its own between calls.
   */
  @Override
  public PlaidAccountsViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  public static PlaidAccountsViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    return new PlaidAccountsViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static PlaidAccountsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    return new PlaidAccountsViewModel_Factory(applicationProvider, storeProvider);
  }

  public static PlaidAccountsViewModel newPlaidAccountsViewModel(Application application,
      Store<AppState> store) {
    return new PlaidAccountsViewModel(application, store);
  }
}
