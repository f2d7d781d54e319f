/*
 * Sets the single store field of an existing NeedHelpButtonFragment from a provider of the
 * AppState Store, querying the provider each time injectMembers runs.
 */
package com.solsaren.client.ui.main.zendesk;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

import redux.api.Store;

public final class NeedHelpButtonFragment_MembersInjector implements MembersInjector<NeedHelpButtonFragment> {
  private final Provider<Store<AppState>> storeProvider;

  public NeedHelpButtonFragment_MembersInjector(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<NeedHelpButtonFragment> create(
      Provider<Store<AppState>> storeProvider) {
    return new NeedHelpButtonFragment_MembersInjector(storeProvider);
  }

  @Override
  public void injectMembers(NeedHelpButtonFragment instance) {
    injectStore(instance, storeProvider.get());
  }

  /**
   * Writes the field directly, so it must stay visible in this package. A null store is stored as
   * given.
   */
  public static void injectStore(NeedHelpButtonFragment instance, Store<AppState> store) {
    instance.store = store;
  }
}
