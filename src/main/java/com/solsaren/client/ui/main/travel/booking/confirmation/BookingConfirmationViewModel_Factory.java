/*
 * Creates BookingConfirmationViewModel objects for Dagger from a provider of the redux Store of
 * AppState and a provider of the Application. Nothing is resolved at construction or in create;
 * get calls provideInstance, which pulls one value from each provider and builds a new view model
 * from them.
 */
package com.solsaren.client.ui.main.travel.booking.confirmation;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class BookingConfirmationViewModel_Factory implements Factory<BookingConfirmationViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public BookingConfirmationViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookingConfirmationViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static BookingConfirmationViewModel provideInstance(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    // A new view model is made per call; whether the store and application are shared between view
    // models depends only on what the providers return.
    return new BookingConfirmationViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static BookingConfirmationViewModel_Factory create(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new BookingConfirmationViewModel_Factory(storeProvider, applicationProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller is responsible for passing the store and
   * application the view model expects.
   */
  public static BookingConfirmationViewModel newBookingConfirmationViewModel(Store<AppState> store,
      Application application) {
    return new BookingConfirmationViewModel(store, application);
  }
}
