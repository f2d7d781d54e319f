/*
 * Builds LocationMiddleware from a Scheduler, LocationUtils and a LocationAnalyticsService. The
 * constructor and create keep the three providers without calling them. get hands them to
 * provideInstance, which fetches one value from each and constructs a new middleware every time.
 * newLocationMiddleware is for callers holding resolved values. The scheduler is the first
 * constructor argument here, so calls must keep the order scheduler, utils, analytics service.
 */
package com.solsaren.client.arch.redux.location;

import com.solsaren.client.analytics.LocationAnalyticsService;
import com.solsaren.client.location.interfaces.LocationUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class LocationMiddleware_Factory implements Factory<LocationMiddleware> {
  /**
   * Typed only as Scheduler, so nothing here stops a different scheduler provider from being wired
   * in.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  private final Provider<LocationAnalyticsService> locationAnalyticsServiceProvider;

  public LocationMiddleware_Factory(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<LocationAnalyticsService> locationAnalyticsServiceProvider) {
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.locationAnalyticsServiceProvider = locationAnalyticsServiceProvider;
  }

  @Override
  public LocationMiddleware get() {
    return provideInstance(
        mainSchedulerProvider, locationUtilsProvider, locationAnalyticsServiceProvider);
  }

  public static LocationMiddleware provideInstance(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<LocationAnalyticsService> locationAnalyticsServiceProvider) {
    // Resolution order is scheduler, then utils, then the analytics service; a throwing provider
    // aborts the rest, and no middleware is returned.
    return new LocationMiddleware(
        mainSchedulerProvider.get(),
        locationUtilsProvider.get(),
        locationAnalyticsServiceProvider.get());
  }

  public static LocationMiddleware_Factory create(
      Provider<Scheduler> mainSchedulerProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<LocationAnalyticsService> locationAnalyticsServiceProvider) {
    return new LocationMiddleware_Factory(
        mainSchedulerProvider, locationUtilsProvider, locationAnalyticsServiceProvider);
  }

  public static LocationMiddleware newLocationMiddleware(
      Scheduler mainScheduler,
      LocationUtils locationUtils,
      LocationAnalyticsService locationAnalyticsService) {
    return new LocationMiddleware(mainScheduler, locationUtils, locationAnalyticsService);
  }
}
