/*
 * Produces ResetPasswordFormViewModel objects for Dagger, each taking an Application and the redux
 * Store of AppState. Construction runs through provideInstance whether it is reached from get or
 * called statically. newResetPasswordFormViewModel skips the providers when both values are
 * already at hand.
 */
package com.solsaren.client.ui.onboarding.forgotpassword.resetpassword;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class ResetPasswordFormViewModel_Factory implements Factory<ResetPasswordFormViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public ResetPasswordFormViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ResetPasswordFormViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  public static ResetPasswordFormViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    // Both providers are read on every call, Application first, and a new view model is always
    // returned rather than a shared one.
    return new ResetPasswordFormViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static ResetPasswordFormViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new ResetPasswordFormViewModel_Factory(applicationProvider, storeProvider);
  }

  public static ResetPasswordFormViewModel newResetPasswordFormViewModel(Application application,
      Store<AppState> store) {
    return new ResetPasswordFormViewModel(application, store);
  }
}
