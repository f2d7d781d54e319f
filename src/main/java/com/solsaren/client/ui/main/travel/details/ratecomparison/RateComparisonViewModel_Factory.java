/*
 * Makes RateComparisonViewModel objects for Dagger from two providers, one for a redux Store over
 * AppState and one for the Application. get() forwards the providers to the static
 * provideInstance, which takes one value from each and passes both to the constructor, so each
 * get() returns its own instance. create wraps the providers in a factory, while
 * newRateComparisonViewModel skips providers entirely.
 */
package com.solsaren.client.ui.main.travel.details.ratecomparison;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class RateComparisonViewModel_Factory implements Factory<RateComparisonViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public RateComparisonViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RateComparisonViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static RateComparisonViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    // Argument order fixes the call order: the store's get() runs, then the application's get().
    return new RateComparisonViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static RateComparisonViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new RateComparisonViewModel_Factory(storeProvider, applicationProvider);
  }

  public static RateComparisonViewModel newRateComparisonViewModel(Store<AppState> store,
      Application application) {
    return new RateComparisonViewModel(store, application);
  }
}
