/*
 * Builds ResetPasswordViewModel objects for Dagger from an Application and the redux Store of
 * AppState. get, the static provideInstance and newResetPasswordViewModel all end in the same
 * two-argument constructor. The first two resolve providers, while the last takes the values
 * directly.
 */
package com.solsaren.client.ui.onboarding.forgotpassword.resetpassword;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public ResetPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    // The providers are kept as given, so a null one fails only when get reads it.
    this.storeProvider = storeProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  public static ResetPasswordViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    // The Application is resolved before the store, and each call yields a distinct view model.
    return new ResetPasswordViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    return new ResetPasswordViewModel_Factory(applicationProvider, storeProvider);
  }

  public static ResetPasswordViewModel newResetPasswordViewModel(Application application,
      Store<AppState> store) {
    return new ResetPasswordViewModel(application, store);
  }
}
