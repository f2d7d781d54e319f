/*
 * Builds BookingViewModel objects for Dagger from two providers, one for the redux Store of
 * AppState and one for the Application. The providers are only held until get runs; each get call
 * resolves both and constructs a new view model, so nothing is created when the factory itself is
 * made.
 */
package com.solsaren.client.ui.main.travel.booking;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class BookingViewModel_Factory implements Factory<BookingViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public BookingViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookingViewModel get() {
    // Goes through the static path so creation via an instance and via provideInstance stays
    // identical.
    return provideInstance(storeProvider, applicationProvider);
  }

  public static BookingViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    // Java evaluates arguments left to right, so the store provider is resolved before the
    // application provider.
    return new BookingViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static BookingViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new BookingViewModel_Factory(storeProvider, applicationProvider);
  }

  public static BookingViewModel newBookingViewModel(Store<AppState> store,
      Application application) {
    return new BookingViewModel(store, application);
  }
}
