/*
 * Builds OffersSearchViewModel instances from an Application and the redux Store of AppState.
 * get() passes both stored providers to provideInstance, which resolves them in constructor order.
 * create wraps providers, and newOffersSearchViewModel takes ready values.
 */
package com.solsaren.client.ui.main.search;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class OffersSearchViewModel_Factory implements Factory<OffersSearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public OffersSearchViewModel_Factory(

      Provider<Application> applicationProvider


      , Provider<Store<AppState>> storeProvider

      ) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * There is no caching, so each call resolves both providers and returns a new view model.
   */
  @Override
  public OffersSearchViewModel get() {
    return provideInstance(
        applicationProvider
        , storeProvider
    );
  }

  /**
   * The application is resolved before the store because Java evaluates arguments from left to
   * right.
   */
  public static OffersSearchViewModel provideInstance(

      Provider<Application> applicationProvider


      , Provider<Store<AppState>> storeProvider

      ) {
    return new OffersSearchViewModel(

        applicationProvider.get()


        , storeProvider.get()

    );
  }

  /**
   * Does the same as the constructor.
   */
  public static OffersSearchViewModel_Factory create(

      Provider<Application> applicationProvider


      , Provider<Store<AppState>> storeProvider

      ) {
    return new OffersSearchViewModel_Factory(

        applicationProvider


        , storeProvider

        );
  }

  /**
   * The caller supplies both dependencies directly, without providers.
   */
  public static OffersSearchViewModel newOffersSearchViewModel(

       Application application


       , Store<AppState> store

      ) {
    return new OffersSearchViewModel(

        application


        , store

    );
  }
}
