/*
 * Injects the Redux Store<AppState> into an already constructed SupportWizardManager by assigning
 * its store field directly.
 */
package com.solsaren.client.ui.main.support;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

import redux.api.Store;

public final class SupportWizardManager_MembersInjector
    implements MembersInjector<SupportWizardManager> {
  private final Provider<Store<AppState>> storeProvider;

  public SupportWizardManager_MembersInjector(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<SupportWizardManager> create(
      Provider<Store<AppState>> storeProvider) {
    return new SupportWizardManager_MembersInjector(storeProvider);
  }

  @Override
  public void injectMembers(SupportWizardManager instance) {
    // One get() per injectMembers call, so the provider's binding decides whether repeated
    // injections share a store.
    injectStore(instance, storeProvider.get());
  }

  /**
   * A plain field write with no checks, so store must stay visible from this package and a null
   * argument is stored as is.
   */
  public static void injectStore(SupportWizardManager instance, Store<AppState> store) {
    instance.store = store;
  }
}
