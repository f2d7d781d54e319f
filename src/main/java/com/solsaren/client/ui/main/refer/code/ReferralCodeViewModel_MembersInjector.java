/*
 * Sets the redux Store field on a ReferralCodeViewModel that was already built elsewhere. On every
 * injectMembers call it takes the store from the provider held since construction.
 */
package com.solsaren.client.ui.main.refer.code;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

import redux.api.Store;

public final class ReferralCodeViewModel_MembersInjector
    implements MembersInjector<ReferralCodeViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  public ReferralCodeViewModel_MembersInjector(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<ReferralCodeViewModel> create(
      Provider<Store<AppState>> storeProvider) {
    return new ReferralCodeViewModel_MembersInjector(storeProvider);
  }

  @Override
  public void injectMembers(ReferralCodeViewModel instance) {
    injectStore(instance, storeProvider.get());
  }

  /**
   * Lets a caller hand the view model a specific store directly, without an injector or provider.
   */
  public static void injectStore(ReferralCodeViewModel instance, Store<AppState> store) {
    instance.store = store;
  }
}
