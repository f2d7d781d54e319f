/*
 * Builds BookingPolicyViewModel instances for Dagger from the redux Store of AppState and the
 * Android Application. The get method routes through provideInstance, which reads each held
 * provider once and passes the results to the constructor. create wraps providers into a factory,
 * and newBookingPolicyViewModel constructs from values the caller already has.
 */
package com.solsaren.client.ui.main.travel.booking.policy;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class BookingPolicyViewModel_Factory implements Factory<BookingPolicyViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public BookingPolicyViewModel_Factory(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookingPolicyViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static BookingPolicyViewModel provideInstance(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    // Store comes first and Application second, the constructor's parameter order, and every call
    // yields a new view model.
    return new BookingPolicyViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static BookingPolicyViewModel_Factory create(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new BookingPolicyViewModel_Factory(storeProvider, applicationProvider);
  }

  public static BookingPolicyViewModel newBookingPolicyViewModel(
      Store<AppState> store, Application application) {
    return new BookingPolicyViewModel(store, application);
  }
}
