/*
 * Produces BookingDetailsViewModel instances for Dagger from a provider of the redux Store of
 * AppState and a provider of the Application. get forwards the stored providers to
 * provideInstance, which resolves them in order, store first, and constructs a new view model each
 * time it is called.
 */
package com.solsaren.client.ui.main.travel.booking.details;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class BookingDetailsViewModel_Factory implements Factory<BookingDetailsViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public BookingDetailsViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookingDetailsViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static BookingDetailsViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new BookingDetailsViewModel(storeProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; they are not touched until get is invoked.
   */
  public static BookingDetailsViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new BookingDetailsViewModel_Factory(storeProvider, applicationProvider);
  }

  /**
   * Builds the view model straight from values already in hand, without going through any
   * provider.
   */
  public static BookingDetailsViewModel newBookingDetailsViewModel(Store<AppState> store,
      Application application) {
    return new BookingDetailsViewModel(store, application);
  }
}
