/*
 * Builds PlaidLinkFlowViewModel instances for Dagger from a provider of the Android Application
 * and a provider of the Store of AppState. get() delegates to provideInstance, which pulls one
 * value from each provider and calls the constructor with the application first and the store
 * second. create wraps the two providers in a new factory, and newPlaidLinkFlowViewModel builds
 * from plain values.
 */
package com.solsaren.client.ui.main.plaid.flow;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class PlaidLinkFlowViewModel_Factory implements Factory<PlaidLinkFlowViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public PlaidLinkFlowViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PlaidLinkFlowViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  /**
   * Being static, this can be called with any pair of providers without an instance of this
   * factory. Each call creates a fresh view model.
   */
  public static PlaidLinkFlowViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    return new PlaidLinkFlowViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static PlaidLinkFlowViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    return new PlaidLinkFlowViewModel_Factory(applicationProvider, storeProvider);
  }

  public static PlaidLinkFlowViewModel newPlaidLinkFlowViewModel(Application application,
      Store<AppState> store) {
    return new PlaidLinkFlowViewModel(application, store);
  }
}
