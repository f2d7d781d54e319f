/*
 * Builds LocationAnalyticsService objects that depend only on an AnalyticsService. That dependency
 * is taken from a Provider on each get(), or passed directly to the static constructor helper.
 */
package com.solsaren.client.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAnalyticsService_Factory implements Factory<LocationAnalyticsService> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public LocationAnalyticsService_Factory(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Each call pulls a value from the Provider and wraps it in a new service. This factory holds no
   * instance between calls.
   */
  @Override
  public LocationAnalyticsService get() {
    return provideInstance(analyticsServiceProvider);
  }

  public static LocationAnalyticsService provideInstance(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new LocationAnalyticsService(analyticsServiceProvider.get());
  }

  public static LocationAnalyticsService_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new LocationAnalyticsService_Factory(analyticsServiceProvider);
  }

  /**
   * Skips the Provider, so the caller controls which AnalyticsService the new service wraps.
   */
  public static LocationAnalyticsService newLocationAnalyticsService(
      AnalyticsService analyticsService) {
    return new LocationAnalyticsService(analyticsService);
  }
}
