/*
 * Supplies CreateNewPasswordViewModel objects for Dagger, each built from an Application and the
 * redux Store holding AppState. create only wraps the two providers, which are first read when get
 * or provideInstance runs.
 */
package com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class CreateNewPasswordViewModel_Factory implements Factory<CreateNewPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public CreateNewPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public CreateNewPasswordViewModel get() {
    // Delegates to the static path, so provider-based and instance-based creation share one
    // constructor call.
    return provideInstance(applicationProvider, storeProvider);
  }

  public static CreateNewPasswordViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    return new CreateNewPasswordViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static CreateNewPasswordViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    return new CreateNewPasswordViewModel_Factory(applicationProvider, storeProvider);
  }

  public static CreateNewPasswordViewModel newCreateNewPasswordViewModel(Application application,
      Store<AppState> store) {
    // Bypasses the providers entirely for callers that already have both values, and makes no null
    // checks on them.
    return new CreateNewPasswordViewModel(application, store);
  }
}
