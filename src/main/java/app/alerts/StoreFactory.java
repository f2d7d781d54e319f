/*
 * Builds an EventAlertViewModel from three providers: a Store of AppState, an EventTracker and a
 * CaeTracker. The static create wraps the providers, and newInstance builds a view model from
 * values already resolved. Each call to get() reads each provider once and passes the results to
 * newInstance, so every call yields a new view model.
 */
package app.alerts;

import dosh.core.redux.appstate.AppState;

import analytics.cae.CaeTracker;

import analytics.cae.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.Store;

public final class StoreFactory implements Factory<EventAlertViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<EventTracker> helperProvider;

  private final Provider<CaeTracker> serviceProvider;

  public StoreFactory(Provider<Store<AppState>> storeProvider, Provider<EventTracker> helperProvider,
      Provider<CaeTracker> serviceProvider) {
    this.storeProvider = storeProvider;
    this.helperProvider = helperProvider;
    this.serviceProvider = serviceProvider;
  }

  public static StoreFactory create(Provider<Store<AppState>> storeProvider,
      Provider<EventTracker> helperProvider, Provider<CaeTracker> serviceProvider) {
    return new StoreFactory(storeProvider, helperProvider, serviceProvider);
  }

  public static EventAlertViewModel newInstance(Store<AppState> store, EventTracker helper,
      CaeTracker service) {
    return new EventAlertViewModel(store, helper, service);
  }

  @Override
  public EventAlertViewModel get() {
    // The order store, helper, service matches the constructor of EventAlertViewModel that
    // newInstance calls.
    return newInstance(storeProvider.get(), helperProvider.get(), serviceProvider.get());
  }
}
