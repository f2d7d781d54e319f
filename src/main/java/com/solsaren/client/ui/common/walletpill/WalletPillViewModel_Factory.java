/*
 * Builds WalletPillViewModel instances from a provider of the AppState redux store. get delegates
 * to provideInstance, which asks the provider for a store and builds a new view model on every
 * call; newWalletPillViewModel skips the provider when a store is already at hand.
 */
package com.solsaren.client.ui.common.walletpill;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class WalletPillViewModel_Factory implements Factory<WalletPillViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  public WalletPillViewModel_Factory(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public WalletPillViewModel get() {
    return provideInstance(storeProvider);
  }

  public static WalletPillViewModel provideInstance(Provider<Store<AppState>> storeProvider) {
    return new WalletPillViewModel(storeProvider.get());
  }

  public static WalletPillViewModel_Factory create(Provider<Store<AppState>> storeProvider) {
    return new WalletPillViewModel_Factory(storeProvider);
  }

  public static WalletPillViewModel newWalletPillViewModel(Store<AppState> store) {
    return new WalletPillViewModel(store);
  }
}
