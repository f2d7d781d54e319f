/*
 * Builds EnterPhoneViewModel instances for Dagger from one provider of a redux Store of AppState.
 * get goes through provideInstance, which calls the provider's get and constructs a new view model
 * every time. create wraps a provider, while newEnterPhoneViewModel skips providers and takes a
 * store directly.
 */
package com.solsaren.client.ui.onboarding.signup.normal.enterphone;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class EnterPhoneViewModel_Factory implements Factory<EnterPhoneViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  public EnterPhoneViewModel_Factory(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public EnterPhoneViewModel get() {
    return provideInstance(storeProvider);
  }

  public static EnterPhoneViewModel provideInstance(Provider<Store<AppState>> storeProvider) {
    return new EnterPhoneViewModel(storeProvider.get());
  }

  public static EnterPhoneViewModel_Factory create(Provider<Store<AppState>> storeProvider) {
    return new EnterPhoneViewModel_Factory(storeProvider);
  }

  public static EnterPhoneViewModel newEnterPhoneViewModel(Store<AppState> store) {
    return new EnterPhoneViewModel(store);
  }
}
