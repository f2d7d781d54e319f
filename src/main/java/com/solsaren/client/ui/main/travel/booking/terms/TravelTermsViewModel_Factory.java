/*
 * Builds TravelTermsViewModel instances for Dagger from the redux Store of AppState and the
 * Android Application. An instance keeps one provider for each and, on get, delegates to
 * provideInstance. create wraps given providers in a new factory, and newTravelTermsViewModel
 * constructs from ready values without providers.
 */
package com.solsaren.client.ui.main.travel.booking.terms;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class TravelTermsViewModel_Factory implements Factory<TravelTermsViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public TravelTermsViewModel_Factory(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TravelTermsViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static TravelTermsViewModel provideInstance(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    // Both providers are read on every call and a new view model is built each time, so whether
    // the store is shared follows the provider's scope.
    return new TravelTermsViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static TravelTermsViewModel_Factory create(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new TravelTermsViewModel_Factory(storeProvider, applicationProvider);
  }

  public static TravelTermsViewModel newTravelTermsViewModel(
      Store<AppState> store, Application application) {
    return new TravelTermsViewModel(store, application);
  }
}
