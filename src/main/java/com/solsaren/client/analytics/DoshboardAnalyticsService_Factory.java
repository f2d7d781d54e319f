/*
 * Creates DoshboardAnalyticsService instances from Providers of an AnalyticsProvidersDAO and a
 * CognitoCachingCredentialsProvider. It keeps the Providers and resolves them only inside get().
 * Static helpers cover construction from Providers, wrapping Providers in a factory, and direct
 * construction from resolved values.
 */
package com.solsaren.client.analytics;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoshboardAnalyticsService_Factory implements Factory<DoshboardAnalyticsService> {
  private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

  /**
   * Stored as a Provider rather than a value, so the credentials object is fetched at request time
   * and not when the factory is built.
   */
  private final Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider;

  public DoshboardAnalyticsService_Factory(
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider) {
    this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
    this.cognitoCachingCredentialsProvider = cognitoCachingCredentialsProvider;
  }

  /**
   * No instance is retained: each call runs provideInstance, which asks both Providers for values
   * and returns a new service.
   */
  @Override
  public DoshboardAnalyticsService get() {
    return provideInstance(analyticsProvidersDAOProvider, cognitoCachingCredentialsProvider);
  }

  public static DoshboardAnalyticsService provideInstance(
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider) {
    return new DoshboardAnalyticsService(
        analyticsProvidersDAOProvider.get(), cognitoCachingCredentialsProvider.get());
  }

  /**
   * Only wraps the two Providers. Nothing is resolved until get() is called on the returned
   * factory.
   */
  public static DoshboardAnalyticsService_Factory create(
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider) {
    return new DoshboardAnalyticsService_Factory(
        analyticsProvidersDAOProvider, cognitoCachingCredentialsProvider);
  }

  /**
   * For callers that already hold both dependencies. The argument order matches the service
   * constructor.
   */
  public static DoshboardAnalyticsService newDoshboardAnalyticsService(
      AnalyticsProvidersDAO analyticsProvidersDAO,
      CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider) {
    return new DoshboardAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider);
  }
}
