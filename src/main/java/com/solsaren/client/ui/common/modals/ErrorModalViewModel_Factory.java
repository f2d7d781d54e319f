/*
 * Creates ErrorModalViewModel instances for Dagger from a redux Store of AppState and the
 * Application. get delegates to provideInstance, which takes the store and application from their
 * providers on every call and passes them to the constructor in that order. newErrorModalViewModel
 * does the same with values passed in directly, and create only wraps the two providers.
 */
package com.solsaren.client.ui.common.modals;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class ErrorModalViewModel_Factory implements Factory<ErrorModalViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public ErrorModalViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ErrorModalViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static ErrorModalViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    // The store is fetched before the application. Whether the same store comes back on each call
    // depends on how its provider is scoped.
    return new ErrorModalViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static ErrorModalViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new ErrorModalViewModel_Factory(storeProvider, applicationProvider);
  }

  public static ErrorModalViewModel newErrorModalViewModel(Store<AppState> store, Application application) {
    return new ErrorModalViewModel(store, application);
  }

}
