/*
 * Dagger factory that builds ConnectVenmoViewModel through its constructor and hands it the Store.
 * get delegates to provideInstance, which asks the provider for a Store on each call, so every get
 * returns a new view model. newConnectVenmoViewModel does the same with a Store the caller already
 * holds.
 */
package com.solsaren.client.ui.main.venmo.connect;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class ConnectVenmoViewModel_Factory implements Factory<ConnectVenmoViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  public ConnectVenmoViewModel_Factory(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public ConnectVenmoViewModel get() {
    return provideInstance(storeProvider);
  }

  public static ConnectVenmoViewModel provideInstance(Provider<Store<AppState>> storeProvider) {
    return new ConnectVenmoViewModel(storeProvider.get());
  }

  public static ConnectVenmoViewModel_Factory create(Provider<Store<AppState>> storeProvider) {
    return new ConnectVenmoViewModel_Factory(storeProvider);
  }

  public static ConnectVenmoViewModel newConnectVenmoViewModel(Store<AppState> store) {
    return new ConnectVenmoViewModel(store);
  }
}
