/*
 * Builds InitialDataViewModel instances for Dagger from a single provider of a redux Store of
 * AppState. get forwards to provideInstance, which resolves the store and constructs a new view
 * model per call. create wraps the provider, and newInitialDataViewModel builds directly from a
 * store value.
 */
package com.solsaren.client.ui.onboarding.signup.varianta.initialdata;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class InitialDataViewModel_Factory implements Factory<InitialDataViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  public InitialDataViewModel_Factory(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public InitialDataViewModel get() {
    return provideInstance(storeProvider);
  }

  public static InitialDataViewModel provideInstance(Provider<Store<AppState>> storeProvider) {
    return new InitialDataViewModel(storeProvider.get());
  }

  public static InitialDataViewModel_Factory create(Provider<Store<AppState>> storeProvider) {
    return new InitialDataViewModel_Factory(storeProvider);
  }

  public static InitialDataViewModel newInitialDataViewModel(Store<AppState> store) {
    return new InitialDataViewModel(store);
  }
}
