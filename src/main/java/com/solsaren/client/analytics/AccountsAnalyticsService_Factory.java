/*
 * Builds AccountsAnalyticsService objects from two Providers, one for an AnalyticsProvidersDAO and
 * one for a CognitoCachingCredentialsProvider. An instance keeps both Providers unresolved until
 * get() is called. The static helpers build a service either from Providers or from values the
 * caller has already resolved.
 */
package com.solsaren.client.analytics;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsAnalyticsService_Factory implements Factory<AccountsAnalyticsService> {
  /**
   * Held unresolved: get() is called on it only when a service is requested, so each request
   * receives whatever this Provider returns at that moment.
   */
  private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

  private final Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider;

  public AccountsAnalyticsService_Factory(
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider) {
    this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
    this.cognitoCachingCredentialsProvider = cognitoCachingCredentialsProvider;
  }

  /**
   * Every call resolves both Providers again and constructs a new service. This factory caches
   * nothing, so two calls give two distinct services.
   */
  @Override
  public AccountsAnalyticsService get() {
    return provideInstance(analyticsProvidersDAOProvider, cognitoCachingCredentialsProvider);
  }

  public static AccountsAnalyticsService provideInstance(
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider) {
    // Java evaluates arguments left to right, so the DAO is resolved before the credentials
    // provider, and a failure in the first stops the second from running.
    return new AccountsAnalyticsService(
        analyticsProvidersDAOProvider.get(), cognitoCachingCredentialsProvider.get());
  }

  public static AccountsAnalyticsService_Factory create(
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider) {
    return new AccountsAnalyticsService_Factory(
        analyticsProvidersDAOProvider, cognitoCachingCredentialsProvider);
  }

  /**
   * Bypasses Providers entirely. The caller passes ready dependencies in the constructor's order.
   */
  public static AccountsAnalyticsService newAccountsAnalyticsService(
      AnalyticsProvidersDAO analyticsProvidersDAO,
      CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider) {
    return new AccountsAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider);
  }
}
