/*
 * Builds PoliciesAndAgreementsViewModel instances from an Application provider and a redux Store
 * provider. get delegates to provideInstance, which resolves both providers at call time and
 * passes the results to the view model's constructor. newPoliciesAndAgreementsViewModel builds the
 * same object from values that are already resolved.
 */
package com.solsaren.client.ui.main.policiesandagreements;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class PoliciesAndAgreementsViewModel_Factory
    implements Factory<PoliciesAndAgreementsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public PoliciesAndAgreementsViewModel_Factory(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PoliciesAndAgreementsViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  public static PoliciesAndAgreementsViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    return new PoliciesAndAgreementsViewModel(applicationProvider.get(), storeProvider.get());
  }

  public static PoliciesAndAgreementsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider) {
    return new PoliciesAndAgreementsViewModel_Factory(applicationProvider, storeProvider);
  }

  /**
   * Same as provideInstance once the providers are resolved, for callers that already hold the
   * application and store.
   */
  public static PoliciesAndAgreementsViewModel newPoliciesAndAgreementsViewModel(
      Application application, Store<AppState> store) {
    return new PoliciesAndAgreementsViewModel(application, store);
  }
}
