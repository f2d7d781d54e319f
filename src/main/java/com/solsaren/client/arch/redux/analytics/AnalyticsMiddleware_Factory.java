/*
 * Builds AnalyticsMiddleware objects from two providers, one for AnalyticsService and one for
 * CAEAnalyticsService. The constructor and create only store the providers. The services are
 * fetched when get or provideInstance runs, so each get call asks both providers again and returns
 * a new middleware. newAnalyticsMiddleware skips providers and takes services already in hand.
 */
package com.solsaren.client.arch.redux.analytics;

import com.solsaren.client.analytics.AnalyticsService;
import com.solsaren.client.analytics.CAEAnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsMiddleware_Factory implements Factory<AnalyticsMiddleware> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<CAEAnalyticsService> caeAnalyticsServiceProvider;

  public AnalyticsMiddleware_Factory(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CAEAnalyticsService> caeAnalyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.caeAnalyticsServiceProvider = caeAnalyticsServiceProvider;
  }

  @Override
  public AnalyticsMiddleware get() {
    // Passes this factory's own fields to the static path, so get and provideInstance build the
    // middleware the same way.
    return provideInstance(analyticsServiceProvider, caeAnalyticsServiceProvider);
  }

  public static AnalyticsMiddleware provideInstance(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CAEAnalyticsService> caeAnalyticsServiceProvider) {
    // Arguments are evaluated left to right, so if the AnalyticsService provider throws, the CAE
    // provider is never asked.
    return new AnalyticsMiddleware(
        analyticsServiceProvider.get(), caeAnalyticsServiceProvider.get());
  }

  public static AnalyticsMiddleware_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<CAEAnalyticsService> caeAnalyticsServiceProvider) {
    return new AnalyticsMiddleware_Factory(analyticsServiceProvider, caeAnalyticsServiceProvider);
  }

  public static AnalyticsMiddleware newAnalyticsMiddleware(
      AnalyticsService analyticsService, CAEAnalyticsService caeAnalyticsService) {
    return new AnalyticsMiddleware(analyticsService, caeAnalyticsService);
  }
}
