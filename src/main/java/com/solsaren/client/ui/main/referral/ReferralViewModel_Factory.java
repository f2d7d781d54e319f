/*
 * Creates ReferralViewModel instances from providers for the Application, the redux Store and a
 * SocialController. The constructor or create stores the three providers. get routes through
 * provideInstance, which resolves them in argument order and calls the view model constructor, so
 * every get builds a new view model. newReferralViewModel does the same construction from values
 * that are already resolved.
 */
package com.solsaren.client.ui.main.referral;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.controllers.SocialController;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class ReferralViewModel_Factory implements Factory<ReferralViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<SocialController> socialControllerProvider;

  public ReferralViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<SocialController> socialControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.socialControllerProvider = socialControllerProvider;
  }

  @Override
  public ReferralViewModel get() {
    return provideInstance(applicationProvider, storeProvider, socialControllerProvider);
  }

  public static ReferralViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<SocialController> socialControllerProvider) {
    // Java evaluates arguments left to right. If one get throws, no view model is built and the
    // providers to its right are never asked.
    return new ReferralViewModel(
        applicationProvider.get(), storeProvider.get(), socialControllerProvider.get());
  }

  /**
   * create only wraps the providers; nothing is resolved until get is called.
   */
  public static ReferralViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<SocialController> socialControllerProvider) {
    return new ReferralViewModel_Factory(
        applicationProvider, storeProvider, socialControllerProvider);
  }

  /**
   * Mirrors provideInstance without providers, for callers that hold concrete values.
   */
  public static ReferralViewModel newReferralViewModel(
      Application application, Store<AppState> store, SocialController socialController) {
    return new ReferralViewModel(application, store, socialController);
  }
}
