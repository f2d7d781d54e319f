/*
 * Builds a LinkCardMiddleware on demand by resolving its two dependencies and passing them to
 * ApplicationModule.provideLinkCardMiddleware. Control runs from get() to provideInstance to
 * proxyProvideLinkCardMiddleware. The constructor and create() only store the module and
 * providers, so no dependency is resolved until get() is called.
 */
package com.solsaren.client.data;

import com.solsaren.client.analytics.GalneRixAnalyticsService;
import com.solsaren.client.arch.redux.cards.LinkCardMiddleware;
import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LinkCardMiddleware built from a NetworkAPI and a GalneRixAnalyticsService.
 */
public final class ApplicationModule_ProvideLinkCardMiddlewareFactory
    implements Factory<LinkCardMiddleware> {
  private final ApplicationModule module;

  /**
   * Queried anew on every get(), never at construction.
   */
  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<GalneRixAnalyticsService> analyticsServiceProvider;

  public ApplicationModule_ProvideLinkCardMiddlewareFactory(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<GalneRixAnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.networkAPIProvider = networkAPIProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public LinkCardMiddleware get() {
    return provideInstance(module, networkAPIProvider, analyticsServiceProvider);
  }

  public static LinkCardMiddleware provideInstance(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<GalneRixAnalyticsService> analyticsServiceProvider) {
    // Java evaluates these arguments left to right, so the NetworkAPI provider is asked before the
    // analytics provider; an exception from either one stops the module from being called.
    return proxyProvideLinkCardMiddleware(
        module, networkAPIProvider.get(), analyticsServiceProvider.get());
  }

  public static ApplicationModule_ProvideLinkCardMiddlewareFactory create(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<GalneRixAnalyticsService> analyticsServiceProvider) {
    return new ApplicationModule_ProvideLinkCardMiddlewareFactory(
        module, networkAPIProvider, analyticsServiceProvider);
  }

  public static LinkCardMiddleware proxyProvideLinkCardMiddleware(
      ApplicationModule instance,
      NetworkAPI networkAPI,
      GalneRixAnalyticsService analyticsService) {
    // A null middleware from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideLinkCardMiddleware(networkAPI, analyticsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
