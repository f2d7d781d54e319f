/*
 * Builds an AnalyticsMiddleware from two analytics services, a DoshboardAnalyticsService and a
 * CAEAnalyticsService, by calling ApplicationModule.provideAnalyticsMiddleware. get() passes both
 * providers to provideInstance, which resolves them and calls proxyProvideAnalyticsMiddleware,
 * where the module result is null-checked. Unlike the event-logger factories, its inputs are
 * services rather than a DAO and credentials.
 */
package com.solsaren.client.data;

import com.solsaren.client.analytics.CAEAnalyticsService;
import com.solsaren.client.analytics.DoshboardAnalyticsService;
import com.solsaren.client.arch.redux.analytics.AnalyticsMiddleware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsMiddlewareFactory
    implements Factory<AnalyticsMiddleware> {
  /**
   * Receiver for provideAnalyticsMiddleware; reused on every get().
   */
  private final ApplicationModule module;

  /**
   * Resolved first on each call, before the CAE service provider.
   */
  private final Provider<DoshboardAnalyticsService> doshboardAnalyticsServiceProvider;

  private final Provider<CAEAnalyticsService> caeAnalyticsServiceProvider;

  /**
   * The constructor only stores references, so the services are not obtained until get().
   */
  public ApplicationModule_ProvideAnalyticsMiddlewareFactory(
      ApplicationModule module,
      Provider<DoshboardAnalyticsService> doshboardAnalyticsServiceProvider,
      Provider<CAEAnalyticsService> caeAnalyticsServiceProvider) {
    this.module = module;
    this.doshboardAnalyticsServiceProvider = doshboardAnalyticsServiceProvider;
    this.caeAnalyticsServiceProvider = caeAnalyticsServiceProvider;
  }

  @Override
  public AnalyticsMiddleware get() {
    // No middleware is cached; each call builds through the module again.
    return provideInstance(
        module, doshboardAnalyticsServiceProvider, caeAnalyticsServiceProvider);
  }

  public static AnalyticsMiddleware provideInstance(
      ApplicationModule module,
      Provider<DoshboardAnalyticsService> doshboardAnalyticsServiceProvider,
      Provider<CAEAnalyticsService> caeAnalyticsServiceProvider) {
    // Both services are requested on every call, the Doshboard one first.
    return proxyProvideAnalyticsMiddleware(
        module, doshboardAnalyticsServiceProvider.get(), caeAnalyticsServiceProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsMiddlewareFactory create(
      ApplicationModule module,
      Provider<DoshboardAnalyticsService> doshboardAnalyticsServiceProvider,
      Provider<CAEAnalyticsService> caeAnalyticsServiceProvider) {
    // Equivalent to the constructor.
    return new ApplicationModule_ProvideAnalyticsMiddlewareFactory(
        module, doshboardAnalyticsServiceProvider, caeAnalyticsServiceProvider);
  }

  public static AnalyticsMiddleware proxyProvideAnalyticsMiddleware(
      ApplicationModule instance,
      DoshboardAnalyticsService doshboardAnalyticsService,
      CAEAnalyticsService caeAnalyticsService) {
    // If provideAnalyticsMiddleware returns null, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsMiddleware(doshboardAnalyticsService, caeAnalyticsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
