/*
 * Builds a BookingViewModel from seven providers: the AppState store, global preferences, two
 * Schedulers, a CaeTracker, the Application and a LinkCardTranslatorImpl. The static create wraps
 * the providers in a factory, and the static newInstance builds a view model from values already
 * resolved. get() reads each provider once and passes the values to newInstance in one fixed
 * order, so every call to get() yields a new BookingViewModel. The argument order of create, the
 * constructor and newInstance is the same, and it has to stay that way.
 */
package app.booking.models;

import android.app.Application;

import analytics.cae.CaeTracker;

import app.galnerix.LinkCardTranslatorImpl;

import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.redux.appstate.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

import redux.Store;

public final class BookingViewModelFactory implements Factory<BookingViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<IGlobalPreferences> preferencesProvider;

  /**
   * firstProvider and secondProvider share type Scheduler and are told apart only by position.
   */
  private final Provider<Scheduler> firstProvider;

  private final Provider<Scheduler> secondProvider;

  private final Provider<CaeTracker> serviceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LinkCardTranslatorImpl> factoryProvider;

  public BookingViewModelFactory(Provider<Store<AppState>> storeProvider,
      Provider<IGlobalPreferences> preferencesProvider, Provider<Scheduler> firstProvider,
      Provider<Scheduler> secondProvider, Provider<CaeTracker> serviceProvider,
      Provider<Application> applicationProvider, Provider<LinkCardTranslatorImpl> factoryProvider) {
    this.storeProvider = storeProvider;
    this.preferencesProvider = preferencesProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Takes the same seven providers, in the constructor's order, and does nothing more than call
   * the constructor.
   */
  public static BookingViewModelFactory create(Provider<Store<AppState>> storeProvider,
      Provider<IGlobalPreferences> preferencesProvider, Provider<Scheduler> firstProvider,
      Provider<Scheduler> secondProvider, Provider<CaeTracker> serviceProvider,
      Provider<Application> applicationProvider, Provider<LinkCardTranslatorImpl> factoryProvider) {
    return new BookingViewModelFactory(storeProvider, preferencesProvider, firstProvider, secondProvider, serviceProvider, applicationProvider,
        factoryProvider);
  }

  /**
   * The view model receives its arguments positionally, so first and second reach the
   * BookingViewModel constructor in that order.
   */
  public static BookingViewModel newInstance(Store<AppState> store,
      IGlobalPreferences preferences, Scheduler first, Scheduler second, CaeTracker service,
      Application application, LinkCardTranslatorImpl factory) {
    return new BookingViewModel(store, preferences, first, second, service, application, factory);
  }

  @Override
  public BookingViewModel get() {
    // The order must match newInstance. Swapping the two Scheduler values still compiles, so keep first
    // before second.
    return newInstance(storeProvider.get(), preferencesProvider.get(), firstProvider.get(), secondProvider.get(), serviceProvider.get(), applicationProvider.get(), factoryProvider.get());
  }
}
