/*
 * Produces a LocationMiddleware by passing a Scheduler, a DoshLocationUtils and a
 * LocationAnalyticsService to ApplicationModule.provideLocationMiddleware. The three providers are
 * stored at construction and only queried when get() runs. get() then flows through
 * provideInstance into proxyProvideLocationMiddleware, which makes the module call and the null
 * check.
 */
package com.solsaren.client.data;

import com.solsaren.client.analytics.LocationAnalyticsService;
import com.solsaren.client.arch.redux.location.LocationMiddleware;
import com.solsaren.client.location.DoshLocationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ApplicationModule_ProvideLocationMiddlewareFactory
    implements Factory<LocationMiddleware> {
  private final ApplicationModule module;

  /**
   * Which Scheduler arrives here is decided by whatever calls create() or the constructor; this
   * class only forwards it as the module's first argument.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<DoshLocationUtils> locationUtilsProvider;

  private final Provider<LocationAnalyticsService> locationAnalyticsServiceProvider;

  public ApplicationModule_ProvideLocationMiddlewareFactory(
      ApplicationModule module,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<DoshLocationUtils> locationUtilsProvider,
      Provider<LocationAnalyticsService> locationAnalyticsServiceProvider) {
    this.module = module;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.locationAnalyticsServiceProvider = locationAnalyticsServiceProvider;
  }

  @Override
  public LocationMiddleware get() {
    // No result is kept between calls, so each get() resolves all three providers and builds
    // through the module again.
    return provideInstance(
        module,
        mainSchedulerProvider,
        locationUtilsProvider,
        locationAnalyticsServiceProvider);
  }

  public static LocationMiddleware provideInstance(
      ApplicationModule module,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<DoshLocationUtils> locationUtilsProvider,
      Provider<LocationAnalyticsService> locationAnalyticsServiceProvider) {
    // Providers are queried in argument order: scheduler, location utils, then analytics service.
    // If one throws, the later ones are not asked and the module is not called.
    return proxyProvideLocationMiddleware(
        module,
        mainSchedulerProvider.get(),
        locationUtilsProvider.get(),
        locationAnalyticsServiceProvider.get());
  }

  public static ApplicationModule_ProvideLocationMiddlewareFactory create(
      ApplicationModule module,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<DoshLocationUtils> locationUtilsProvider,
      Provider<LocationAnalyticsService> locationAnalyticsServiceProvider) {
    return new ApplicationModule_ProvideLocationMiddlewareFactory(
        module,
        mainSchedulerProvider,
        locationUtilsProvider,
        locationAnalyticsServiceProvider);
  }

  public static LocationMiddleware proxyProvideLocationMiddleware(
      ApplicationModule instance,
      Scheduler mainScheduler,
      DoshLocationUtils locationUtils,
      LocationAnalyticsService locationAnalyticsService) {
    return Preconditions.checkNotNull(
        instance.provideLocationMiddleware(mainScheduler, locationUtils, locationAnalyticsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
