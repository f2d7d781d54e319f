/*
 * Builds OffersLocationSearchViewModel instances from the redux Store of AppState, a LocationUtils
 * and an Application. get() passes the stored providers to provideInstance, which resolves them
 * and calls the constructor. create wraps providers into a factory, while
 * newOffersLocationSearchViewModel takes values that are already resolved.
 */
package com.solsaren.client.ui.main.search;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.location.interfaces.LocationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class OffersLocationSearchViewModel_Factory
    implements Factory<OffersLocationSearchViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  private final Provider<Application> applicationProvider;

  public OffersLocationSearchViewModel_Factory(

      Provider<Store<AppState>> storeProvider


      , Provider<LocationUtils> locationUtilsProvider


      , Provider<Application> applicationProvider

      ) {
    this.storeProvider = storeProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new view model is built on every call, and each of the three providers is queried each time.
   */
  @Override
  public OffersLocationSearchViewModel get() {
    return provideInstance(
        storeProvider
        , locationUtilsProvider
        , applicationProvider
    );
  }

  /**
   * The constructor here takes the store first and the application last, the reverse of the
   * referral entries view model. Swapping the arguments would not compile, because their types
   * differ.
   */
  public static OffersLocationSearchViewModel provideInstance(

      Provider<Store<AppState>> storeProvider


      , Provider<LocationUtils> locationUtilsProvider


      , Provider<Application> applicationProvider

      ) {
    return new OffersLocationSearchViewModel(

        storeProvider.get()


        , locationUtilsProvider.get()


        , applicationProvider.get()

    );
  }

  /**
   * Does the same as the constructor. Nothing is resolved until get() is called.
   */
  public static OffersLocationSearchViewModel_Factory create(

      Provider<Store<AppState>> storeProvider


      , Provider<LocationUtils> locationUtilsProvider


      , Provider<Application> applicationProvider

      ) {
    return new OffersLocationSearchViewModel_Factory(

        storeProvider


        , locationUtilsProvider


        , applicationProvider

        );
  }

  /**
   * This skips the providers completely, so the arguments go straight to the constructor in store,
   * location utils, application order.
   */
  public static OffersLocationSearchViewModel newOffersLocationSearchViewModel(

       Store<AppState> store


       , LocationUtils locationUtils


       , Application application

      ) {
    return new OffersLocationSearchViewModel(

        store


        , locationUtils


        , application

    );
  }
}
