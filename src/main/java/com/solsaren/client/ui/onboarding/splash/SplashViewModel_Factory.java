/*
 * Supplies SplashViewModel instances built from the Application and the redux store of AppState.
 * get() delegates to provideInstance, which resolves both providers when called and invokes the
 * constructor, so no view model is cached here. The static newSplashViewModel builds one directly
 * from values that are already resolved.
 */
package com.solsaren.client.ui.onboarding.splash;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public SplashViewModel_Factory(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  public static SplashViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    // Each call produces a distinct SplashViewModel, even when the providers return the same
    // store.
    return new SplashViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    return new SplashViewModel_Factory(applicationProvider, storeProvider);
  }

  public static SplashViewModel newSplashViewModel(
      Application application, Store<AppState> store) {
    return new SplashViewModel(application, store);
  }
}
