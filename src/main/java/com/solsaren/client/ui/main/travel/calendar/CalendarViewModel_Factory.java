/*
 * Supplies CalendarViewModel objects to Dagger by keeping a Store<AppState> provider and an
 * Application provider and building a fresh view model from them on each get(). The static create
 * builds the factory from the providers. provideInstance and newCalendarViewModel can also be
 * called directly: the first takes providers, the second takes ready values.
 */
package com.solsaren.client.ui.main.travel.calendar;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public CalendarViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CalendarViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static CalendarViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    // Each call asks both providers again and returns a new CalendarViewModel, with the store
    // fetched before the application.
    return new CalendarViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static CalendarViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new CalendarViewModel_Factory(storeProvider, applicationProvider);
  }

  public static CalendarViewModel newCalendarViewModel(Store<AppState> store,
      Application application) {
    return new CalendarViewModel(store, application);
  }
}
