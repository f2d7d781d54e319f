/*
 * Builds EnterCodeViewModel instances for Dagger from an Application and a redux Store of
 * AppState. get delegates to provideInstance, which resolves both providers and passes the values
 * to the constructor, yielding a new view model on each call. create wraps the two providers in a
 * factory, and newEnterCodeViewModel builds one directly from values already in hand.
 */
package com.solsaren.client.ui.onboarding.signup.normal.entercode;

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
    // Arguments go in constructor order, application first and store second; the providers are
    // resolved in that same order.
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
