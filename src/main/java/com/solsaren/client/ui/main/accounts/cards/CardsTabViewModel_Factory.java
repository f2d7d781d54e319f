/*
 * Supplies CardsTabViewModel objects built from an Application and a redux Store of AppState. get
 * delegates to the static provideInstance, which calls get on both providers each time and
 * constructs a new view model. create wraps the providers in a factory, and newCardsTabViewModel
 * builds directly from values already in hand.
 */
package com.solsaren.client.ui.main.accounts.cards;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class CardsTabViewModel_Factory
    implements Factory<CardsTabViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public CardsTabViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public CardsTabViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  public static CardsTabViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    // Each call yields a distinct view model, even when the providers return the same application
    // and store.
    return new CardsTabViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static CardsTabViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    return new CardsTabViewModel_Factory(applicationProvider, storeProvider);
  }

  public static CardsTabViewModel newCardsTabViewModel(Application application,
      Store<AppState> store) {
    return new CardsTabViewModel(application, store);
  }
}
