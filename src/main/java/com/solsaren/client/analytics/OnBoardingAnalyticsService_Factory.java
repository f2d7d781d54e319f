/*
 * Produces OnBoardingAnalyticsService objects whose dependencies are an AnalyticsProvidersDAO, a
 * CognitoCachingCredentialsProvider and an ExperimentManager, each supplied through a Provider.
 * The factory holds the Providers and resolves them inside get() via the static provideInstance.
 * That helper builds a new service on every request. Separate static helpers wrap Providers in a
 * new factory or build the service straight from values the caller already has.
 */
package com.solsaren.client.analytics;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;
import com.solsaren.client.configuration.ExperimentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingAnalyticsService_Factory implements Factory<OnBoardingAnalyticsService> {
  private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

  private final Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider;

  /**
   * Resolved per request, so the service receives whatever ExperimentManager the Provider returns
   * at the time get() runs.
   */
  private final Provider<ExperimentManager> experimentManagerProvider;

  public OnBoardingAnalyticsService_Factory(
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
    this.cognitoCachingCredentialsProvider = cognitoCachingCredentialsProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  /**
   * Nothing is cached: two calls yield two services, each built from a new round of Provider
   * lookups.
   */
  @Override
  public OnBoardingAnalyticsService get() {
    return provideInstance(analyticsProvidersDAOProvider, cognitoCachingCredentialsProvider, experimentManagerProvider);
  }

  public static OnBoardingAnalyticsService provideInstance(
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    // Arguments are evaluated left to right. The ExperimentManager is therefore fetched last,
    // after the DAO and the credentials provider.
    return new OnBoardingAnalyticsService(analyticsProvidersDAOProvider.get(), cognitoCachingCredentialsProvider.get(), experimentManagerProvider.get());
  }

  public static OnBoardingAnalyticsService_Factory create(
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    // Returns a factory that merely holds the three Providers. No dependency is touched yet.
    return new OnBoardingAnalyticsService_Factory(analyticsProvidersDAOProvider, cognitoCachingCredentialsProvider, experimentManagerProvider);
  }

  /**
   * Lets a caller with ready dependencies build the service without any Provider. The parameter
   * order mirrors the constructor.
   */
  public static OnBoardingAnalyticsService newOnBoardingAnalyticsService(
      AnalyticsProvidersDAO analyticsProvidersDAO,
      CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider,
      ExperimentManager experimentManager) {
    return new OnBoardingAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider, experimentManager);
  }
}
