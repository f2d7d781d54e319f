/*
 * Creates MainActivityViewModel instances from two providers, one for the AppState redux store and
 * one for the Application. get forwards both providers to provideInstance, which calls each
 * provider's get once and passes store first, application second, to a new view model. create
 * wraps providers into a factory, and newMainActivityViewModel builds directly from values already
 * obtained.
 */
package com.solsaren.client.ui.main;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public MainActivityViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // A new view model is built on every call; this factory keeps no instance.
    return provideInstance(storeProvider, applicationProvider);
  }

  public static MainActivityViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new MainActivityViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new MainActivityViewModel_Factory(storeProvider, applicationProvider);
  }

  public static MainActivityViewModel newMainActivityViewModel(Store<AppState> store,
      Application application) {
    return new MainActivityViewModel(store, application);
  }
}
