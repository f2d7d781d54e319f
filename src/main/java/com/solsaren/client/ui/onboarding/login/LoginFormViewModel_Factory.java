/*
 * Builds LoginFormViewModel objects from an Application and an AppState store. get() takes both
 * values from providers through provideInstance, while newLoginFormViewModel takes them from the
 * caller.
 */
package com.solsaren.client.ui.onboarding.login;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class LoginFormViewModel_Factory implements Factory<LoginFormViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public LoginFormViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public LoginFormViewModel get() {
    // Every call resolves both providers again and runs the constructor, so two calls give two
    // distinct view model objects.
    return provideInstance(applicationProvider, storeProvider);
  }

  public static LoginFormViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    return new LoginFormViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static LoginFormViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    return new LoginFormViewModel_Factory(applicationProvider, storeProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies both constructor arguments.
   */
  public static LoginFormViewModel newLoginFormViewModel(Application application,
      Store<AppState> store) {
    return new LoginFormViewModel(application, store);
  }
}
