/*
 * Builds AddPayPalViewModel instances for Dagger from a provider of the Redux-style Store of
 * AppState. get() delegates to provideInstance, which pulls a store from the provider and passes
 * it to the view model's constructor. newAddPayPalViewModel skips the provider for callers that
 * already hold a store.
 */
package com.solsaren.client.ui.main.paypal;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class AddPayPalViewModel_Factory implements Factory<AddPayPalViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  public AddPayPalViewModel_Factory(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public AddPayPalViewModel get() {
    return provideInstance(storeProvider);
  }

  public static AddPayPalViewModel provideInstance(Provider<Store<AppState>> storeProvider) {
    return new AddPayPalViewModel(storeProvider.get());
  }

  public static AddPayPalViewModel_Factory create(Provider<Store<AppState>> storeProvider) {
    return new AddPayPalViewModel_Factory(storeProvider);
  }

  public static AddPayPalViewModel newAddPayPalViewModel(Store<AppState> store) {
    return new AddPayPalViewModel(store);
  }
}
