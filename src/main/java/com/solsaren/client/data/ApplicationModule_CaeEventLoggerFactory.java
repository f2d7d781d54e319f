/*
 * Dagger factory that builds CAEAnalyticsService from the CaeEventTracker binding by calling
 * ApplicationModule.caeEventLogger, through the same create, provideInstance and proxy path as the
 * other module factories.
 */
package com.solsaren.client.data;

import com.solsaren.client.analytics.CAEAnalyticsService;
import analytics.cae.CaeEventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() fetches the CaeEventTracker and calls caeEventLogger again. This class caches nothing,
 * so sharing one CAEAnalyticsService depends on the scoping applied around the factory.
 */
public final class ApplicationModule_CaeEventLoggerFactory implements Factory<CAEAnalyticsService> {
  private final ApplicationModule module;

  private final Provider<CaeEventTracker> caeProvider;

  public ApplicationModule_CaeEventLoggerFactory(ApplicationModule module,
      Provider<CaeEventTracker> caeProvider) {
    this.module = module;
    this.caeProvider = caeProvider;
  }

  @Override
  public CAEAnalyticsService get() {
    return provideInstance(module, caeProvider);
  }

  public static CAEAnalyticsService provideInstance(ApplicationModule module,
      Provider<CaeEventTracker> caeProvider) {
    // The tracker's Provider is resolved first, so building the service also builds the tracker,
    // its lifecycle subscription included, if that has not happened yet.
    return proxyCaeEventLogger(module, caeProvider.get());
  }

  public static ApplicationModule_CaeEventLoggerFactory create(ApplicationModule module,
      Provider<CaeEventTracker> caeProvider) {
    return new ApplicationModule_CaeEventLoggerFactory(module, caeProvider);
  }

  public static CAEAnalyticsService proxyCaeEventLogger(ApplicationModule instance,
      CaeEventTracker caeProvider) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.caeEventLogger(caeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
