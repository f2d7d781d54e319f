/*
 * Builds DonateViewModel objects from a provider of the AppState Store. get() asks that provider
 * for a Store each time it runs and passes it to the constructor, so every call makes a new view
 * model.
 */
package com.solsaren.client.ui.main.wallet.transactions;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class DonateViewModel_Factory implements Factory<DonateViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  public DonateViewModel_Factory(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public DonateViewModel get() {
    return provideInstance(storeProvider);
  }

  /**
   * Static form of get() that works with any provider. The Store is fetched here, not when the
   * factory is built.
   */
  public static DonateViewModel provideInstance(Provider<Store<AppState>> storeProvider) {
    return new DonateViewModel(storeProvider.get());
  }

  public static DonateViewModel_Factory create(Provider<Store<AppState>> storeProvider) {
    return new DonateViewModel_Factory(storeProvider);
  }

  public static DonateViewModel newDonateViewModel(Store<AppState> store) {
    return new DonateViewModel(store);
  }
}
