/*
 * Dagger members injector that sets the store field of an existing WalletWizardManager. create
 * wraps the Store provider, and each injectMembers call fetches one Store from it and assigns it
 * through injectStore, which can also be called directly.
 */
package com.solsaren.client.ui.main.wallet;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

import redux.api.Store;

public final class WalletWizardManager_MembersInjector implements MembersInjector<WalletWizardManager> {
  private final Provider<Store<AppState>> storeProvider;

  public WalletWizardManager_MembersInjector(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<WalletWizardManager> create(
      Provider<Store<AppState>> storeProvider) {
    return new WalletWizardManager_MembersInjector(storeProvider);
  }

  @Override
  public void injectMembers(WalletWizardManager instance) {
    injectStore(instance, storeProvider.get());
  }

  public static void injectStore(WalletWizardManager instance, Store<AppState> store) {
    instance.store = store;
  }
}
