/*
 * Builds SelectEmailViewModel objects for Dagger from a provider of the redux Store of AppState
 * and a provider of the Application. The factory keeps the providers untouched until get, which
 * passes them to provideInstance; that method resolves both and returns a newly constructed view
 * model on every call.
 */
package com.solsaren.client.ui.main.travel.booking.email;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class SelectEmailViewModel_Factory implements Factory<SelectEmailViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public SelectEmailViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectEmailViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static SelectEmailViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    // Each call yields a distinct view model, even when the providers return the same store and
    // application.
    return new SelectEmailViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static SelectEmailViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new SelectEmailViewModel_Factory(storeProvider, applicationProvider);
  }

  /**
   * Lets a caller construct the view model from concrete values instead of providers.
   */
  public static SelectEmailViewModel newSelectEmailViewModel(Store<AppState> store,
      Application application) {
    return new SelectEmailViewModel(store, application);
  }
}
