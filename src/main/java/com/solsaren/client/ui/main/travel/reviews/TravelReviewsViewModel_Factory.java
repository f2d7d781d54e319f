/*
 * Constructs travel reviews view models from a store of application state and the Android
 * Application, each supplied by a Provider. get calls provideInstance, which resolves both
 * providers and invokes the constructor. newTravelReviewsViewModel takes the two values directly
 * for callers that already have them. create and the constructor do nothing beyond storing the
 * providers.
 */
package com.solsaren.client.ui.main.travel.reviews;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class TravelReviewsViewModel_Factory implements Factory<TravelReviewsViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public TravelReviewsViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TravelReviewsViewModel get() {
    // No view model is kept between calls: each get resolves both providers again and returns a
    // new instance.
    return provideInstance(storeProvider, applicationProvider);
  }

  public static TravelReviewsViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new TravelReviewsViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static TravelReviewsViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<Application> applicationProvider) {
    return new TravelReviewsViewModel_Factory(storeProvider, applicationProvider);
  }

  public static TravelReviewsViewModel newTravelReviewsViewModel(Store<AppState> store,
      Application application) {
    return new TravelReviewsViewModel(store, application);
  }
}
