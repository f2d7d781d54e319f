/*
 * Builds EnterCodeViewModel instances from the Android Application and the redux store of
 * AppState. get() forwards to provideInstance, which reads both providers on each call and
 * constructs a new view model, application first. create builds the factory from providers.
 * newEnterCodeViewModel takes values that are already resolved.
 */
package com.solsaren.client.ui.onboarding.signup.variantb.entercode;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class EnterCodeViewModel_Factory implements Factory<EnterCodeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public EnterCodeViewModel_Factory(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EnterCodeViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  public static EnterCodeViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    // The arguments are passed application then store, matching the constructor's parameter order.
    return new EnterCodeViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static EnterCodeViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    return new EnterCodeViewModel_Factory(applicationProvider, storeProvider);
  }

  public static EnterCodeViewModel newEnterCodeViewModel(
      Application application, Store<AppState> store) {
    return new EnterCodeViewModel(application, store);
  }
}
