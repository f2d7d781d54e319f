/*
 * Builds ReferralsController from a network API and two referral repositories, one for pending and
 * one for completed referrals. The three providers are kept as fields, and get() passes them to
 * provideInstance. provideInstance resolves each provider and calls the constructor, yielding a
 * new controller per call. create() builds the factory from providers, and
 * newReferralsController() builds the controller from values already resolved.
 */
package com.solsaren.client.controllers;

import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.repositories.CompletedReferralsRepository;
import com.solsaren.client.repositories.PendingReferralsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralsController_Factory implements Factory<ReferralsController> {
  private final Provider<NetworkAPI> networkAPIProvider;

  /**
   * The pending and completed repositories have distinct types, so they cannot be swapped between
   * their adjacent constructor slots without a compile error.
   */
  private final Provider<PendingReferralsRepository> pendingReferralsRepositoryProvider;

  private final Provider<CompletedReferralsRepository> completedReferralsRepositoryProvider;

  public ReferralsController_Factory(Provider<NetworkAPI> networkAPIProvider,
      Provider<PendingReferralsRepository> pendingReferralsRepositoryProvider,
      Provider<CompletedReferralsRepository> completedReferralsRepositoryProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.pendingReferralsRepositoryProvider = pendingReferralsRepositoryProvider;
    this.completedReferralsRepositoryProvider = completedReferralsRepositoryProvider;
  }

  @Override
  public ReferralsController get() {
    return provideInstance(networkAPIProvider, pendingReferralsRepositoryProvider, completedReferralsRepositoryProvider);
  }

  public static ReferralsController provideInstance(Provider<NetworkAPI> networkAPIProvider,
      Provider<PendingReferralsRepository> pendingReferralsRepositoryProvider,
      Provider<CompletedReferralsRepository> completedReferralsRepositoryProvider) {
    // Pending comes before completed here, matching the order of the ReferralsController
    // constructor's parameters.
    return new ReferralsController(networkAPIProvider.get(), pendingReferralsRepositoryProvider.get(), completedReferralsRepositoryProvider.get());
  }

  public static ReferralsController_Factory create(Provider<NetworkAPI> networkAPIProvider,
      Provider<PendingReferralsRepository> pendingReferralsRepositoryProvider,
      Provider<CompletedReferralsRepository> completedReferralsRepositoryProvider) {
    return new ReferralsController_Factory(networkAPIProvider, pendingReferralsRepositoryProvider, completedReferralsRepositoryProvider);
  }

  public static ReferralsController newReferralsController(NetworkAPI networkAPI,
      PendingReferralsRepository pendingReferralsRepository,
      CompletedReferralsRepository completedReferralsRepository) {
    return new ReferralsController(networkAPI, pendingReferralsRepository, completedReferralsRepository);
  }
}
