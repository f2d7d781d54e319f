/*
 * Builds BookingFeesViewModel instances for Dagger from a redux Store of AppState and the Android
 * Application. A factory object holds one provider for each and, on each get, pulls a value from
 * each and calls the constructor. The static create method wraps providers in a new factory, and
 * newBookingFeesViewModel builds the view model from values the caller already has.
 */
package com.solsaren.client.ui.main.travel.booking.fees;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class BookingFeesViewModel_Factory implements Factory<BookingFeesViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public BookingFeesViewModel_Factory(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookingFeesViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static BookingFeesViewModel provideInstance(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    // Store is fetched before Application, matching the constructor's parameter order, and a fresh
    // view model is made on every call.
    return new BookingFeesViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static BookingFeesViewModel_Factory create(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new BookingFeesViewModel_Factory(storeProvider, applicationProvider);
  }

  public static BookingFeesViewModel newBookingFeesViewModel(
      Store<AppState> store, Application application) {
    return new BookingFeesViewModel(store, application);
  }
}
