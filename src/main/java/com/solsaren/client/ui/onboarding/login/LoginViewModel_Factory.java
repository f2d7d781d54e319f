/*
 * Creates LoginViewModel objects from an Application and an AppState store. get() and
 * provideInstance pull both values from providers, while newLoginViewModel takes them directly
 * from the caller.
 */
package com.solsaren.client.ui.onboarding.login;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  public static LoginViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    // The Application is resolved before the store, matching the constructor's argument order.
    // Each call yields a fresh view model.
    return new LoginViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    return new LoginViewModel_Factory(applicationProvider, storeProvider);
  }

  public static LoginViewModel newLoginViewModel(Application application, Store<AppState> store) {
    return new LoginViewModel(application, store);
  }
}
