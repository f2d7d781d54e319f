/*
 * Builds MyBookingsViewModel instances for Dagger from the redux Store of AppState and the Android
 * Application. A factory object keeps both providers and, on each get, reads one value from each
 * and constructs the view model. create builds such a factory, while newMyBookingsViewModel skips
 * providers and takes ready values.
 */
package com.solsaren.client.ui.main.travel.booking.mybookings;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class MyBookingsViewModel_Factory implements Factory<MyBookingsViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public MyBookingsViewModel_Factory(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyBookingsViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static MyBookingsViewModel provideInstance(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    // No caching happens here: two get calls give two distinct view models, even if the providers
    // return the same store.
    return new MyBookingsViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static MyBookingsViewModel_Factory create(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new MyBookingsViewModel_Factory(storeProvider, applicationProvider);
  }

  public static MyBookingsViewModel newMyBookingsViewModel(
      Store<AppState> store, Application application) {
    return new MyBookingsViewModel(store, application);
  }
}
