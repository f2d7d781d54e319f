/*
 * Builds ReferralsEntriesViewModel instances from an Application, the redux Store of AppState and
 * a SocialController. get() hands the three stored providers to provideInstance, which resolves
 * each one and passes the results to the view model's constructor in that order. create wraps
 * providers into a factory, and newReferralsEntriesViewModel skips providers for callers that
 * already hold the three values.
 */
package com.solsaren.client.ui.main.referral.entries;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.controllers.SocialController;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class ReferralsEntriesViewModel_Factory
    implements Factory<ReferralsEntriesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<SocialController> socialControllerProvider;

  public ReferralsEntriesViewModel_Factory(

      Provider<Application> applicationProvider


      , Provider<Store<AppState>> storeProvider


      , Provider<SocialController> socialControllerProvider

      ) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.socialControllerProvider = socialControllerProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new view model and resolves all three providers
   * again.
   */
  @Override
  public ReferralsEntriesViewModel get() {
    return provideInstance(
        applicationProvider
        , storeProvider
        , socialControllerProvider
    );
  }

  /**
   * The arguments are evaluated left to right, so the application provider is asked first, then
   * the store, then the social controller, matching the constructor's parameter order.
   */
  public static ReferralsEntriesViewModel provideInstance(

      Provider<Application> applicationProvider


      , Provider<Store<AppState>> storeProvider


      , Provider<SocialController> socialControllerProvider

      ) {
    return new ReferralsEntriesViewModel(

        applicationProvider.get()


        , storeProvider.get()


        , socialControllerProvider.get()

    );
  }

  /**
   * Does the same as the constructor. Nothing is resolved until get() is called.
   */
  public static ReferralsEntriesViewModel_Factory create(

      Provider<Application> applicationProvider


      , Provider<Store<AppState>> storeProvider


      , Provider<SocialController> socialControllerProvider

      ) {
    return new ReferralsEntriesViewModel_Factory(

        applicationProvider


        , storeProvider


        , socialControllerProvider

        );
  }

  /**
   * Takes values that are already resolved, so the caller decides where the application, store and
   * controller come from.
   */
  public static ReferralsEntriesViewModel newReferralsEntriesViewModel(

       Application application


       , Store<AppState> store


       , SocialController socialController

      ) {
    return new ReferralsEntriesViewModel(

        application


        , store


        , socialController

    );
  }
}
