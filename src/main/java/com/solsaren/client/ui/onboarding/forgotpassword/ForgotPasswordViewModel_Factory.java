/*
 * Builds ForgotPasswordViewModel instances for Dagger from an Application and the app's redux
 * Store of AppState. The instance get method and the static provideInstance both resolve the two
 * providers and then call the constructor. newForgotPasswordViewModel takes the two values
 * directly, for callers that already hold them.
 */
package com.solsaren.client.ui.onboarding.forgotpassword;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public ForgotPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  public static ForgotPasswordViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    // Java evaluates the arguments left to right, so the Application provider is queried before
    // the store provider, and every call builds a new view model.
    return new ForgotPasswordViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    return new ForgotPasswordViewModel_Factory(applicationProvider, storeProvider);
  }

  public static ForgotPasswordViewModel newForgotPasswordViewModel(Application application,
      Store<AppState> store) {
    return new ForgotPasswordViewModel(application, store);
  }
}
