/*
 * Supplies SelectPaymentMethodViewModel instances for Dagger, pairing the redux Store of AppState
 * with the Application. The constructor only keeps the two providers; get hands them to
 * provideInstance, which resolves both and calls the view model constructor, returning a fresh
 * object on every call.
 */
package com.solsaren.client.ui.main.travel.booking.cards;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class SelectPaymentMethodViewModel_Factory implements Factory<SelectPaymentMethodViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public SelectPaymentMethodViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectPaymentMethodViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static SelectPaymentMethodViewModel provideInstance(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new SelectPaymentMethodViewModel(storeProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers without calling them, so a provider that would fail is only reached when
   * get is first called.
   */
  public static SelectPaymentMethodViewModel_Factory create(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new SelectPaymentMethodViewModel_Factory(storeProvider, applicationProvider);
  }

  /**
   * Takes already resolved values, for callers that hold a store and application directly and need
   * no providers.
   */
  public static SelectPaymentMethodViewModel newSelectPaymentMethodViewModel(
      Store<AppState> store, Application application) {
    return new SelectPaymentMethodViewModel(store, application);
  }
}
