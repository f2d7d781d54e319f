/*
 * Creates sort-and-filter view models from a store of application state and the Android
 * Application, each supplied by its own Provider. get passes both providers to provideInstance,
 * which resolves them and calls the constructor. newSortAndFilterViewModel is the variant that
 * takes already-resolved values. The factory holds only the two providers.
 */
package com.solsaren.client.ui.main.travel.sortandfilter;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class SortAndFilterViewModel_Factory implements Factory<SortAndFilterViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public SortAndFilterViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SortAndFilterViewModel get() {
    // Nothing is cached here; every get resolves both providers again and builds a new view model.
    return provideInstance(storeProvider, applicationProvider);
  }

  public static SortAndFilterViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new SortAndFilterViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static SortAndFilterViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new SortAndFilterViewModel_Factory(storeProvider, applicationProvider);
  }

  public static SortAndFilterViewModel newSortAndFilterViewModel(Store<AppState> store,
      Application application) {
    return new SortAndFilterViewModel(store, application);
  }
}
