/*
 * Builds BookingFormViewModel instances for Dagger from five inputs: the redux Store of AppState,
 * the global preferences, a main and an IO rx Scheduler, and the Application. get delegates to
 * provideInstance, which reads each provider once in constructor order and builds a new view
 * model. create wraps providers in a factory, and newBookingFormViewModel builds directly from
 * ready values.
 */
package com.solsaren.client.ui.main.travel.booking.form;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

import rx.Scheduler;

public final class BookingFormViewModel_Factory implements Factory<BookingFormViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  /**
   * The main and IO scheduler providers share the type Provider<Scheduler>, so only their position
   * tells them apart; swapping them at any call site still compiles but hands each scheduler to
   * the other's parameter.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Application> applicationProvider;

  public BookingFormViewModel_Factory(
      Provider<Store<AppState>> storeProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookingFormViewModel get() {
    return provideInstance(
        storeProvider,
        globalPreferencesProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        applicationProvider);
  }

  public static BookingFormViewModel provideInstance(
      Provider<Store<AppState>> storeProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Application> applicationProvider) {
    // Each get call invokes every provider again, so whether the store, preferences or schedulers
    // are shared between view models depends on the providers' own scoping, not on this factory.
    return new BookingFormViewModel(
        storeProvider.get(),
        globalPreferencesProvider.get(),
        mainSchedulerProvider.get(),
        ioSchedulerProvider.get(),
        applicationProvider.get());
  }

  public static BookingFormViewModel_Factory create(
      Provider<Store<AppState>> storeProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Application> applicationProvider) {
    // The argument order here must match the constructor, since the two scheduler providers cannot
    // be told apart by type.
    return new BookingFormViewModel_Factory(
        storeProvider,
        globalPreferencesProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        applicationProvider);
  }

  public static BookingFormViewModel newBookingFormViewModel(
      Store<AppState> store,
      IGlobalPreferences globalPreferences,
      Scheduler mainScheduler,
      Scheduler ioScheduler,
      Application application) {
    return new BookingFormViewModel(
        store, globalPreferences, mainScheduler, ioScheduler, application);
  }
}
