/*
 * Creates EnterCodeViewModel objects for Dagger from an Application and the redux Store of
 * AppState. get forwards to provideInstance, which resolves both providers and then constructs the
 * view model. newEnterCodeViewModel does the same from plain values.
 */
package com.solsaren.client.ui.onboarding.forgotpassword.entercode;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class EnterCodeViewModel_Factory implements Factory<EnterCodeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public EnterCodeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    // Neither provider is null-checked or read here, so a missing value shows up only on the first
    // get call.
    this.storeProvider = storeProvider;
  }

  @Override
  public EnterCodeViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  public static EnterCodeViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    // Each call yields a new view model, and the Application provider is read before the store
    // provider.
    return new EnterCodeViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static EnterCodeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    return new EnterCodeViewModel_Factory(applicationProvider, storeProvider);
  }

  public static EnterCodeViewModel newEnterCodeViewModel(Application application,
      Store<AppState> store) {
    return new EnterCodeViewModel(application, store);
  }
}
