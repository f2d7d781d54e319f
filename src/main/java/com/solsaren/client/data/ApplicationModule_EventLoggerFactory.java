/*
 * Produces the general AnalyticsService for Dagger by calling ApplicationModule.eventLogger with
 * an AnalyticsProvidersDAO and a CognitoCachingCredentialsProvider. The path runs get() to
 * provideInstance, which resolves both providers, then to proxyEventLogger, which invokes the
 * module and null-checks the result. The factory holds only its constructor arguments.
 */
package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.AnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_EventLoggerFactory implements Factory<AnalyticsService> {
  /**
   * Receiver for eventLogger; kept so that each get() can call it again.
   */
  private final ApplicationModule module;
  private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;
  private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;

  /**
   * The providers are stored unresolved, so building the factory triggers no construction of its
   * dependencies.
   */
  public ApplicationModule_EventLoggerFactory(
      ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    this.module = module;
    this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
    this.cachingCredentialsProvider = cachingCredentialsProvider;
  }

  @Override
  public AnalyticsService get() {
    // Each call goes through the full chain; this class keeps no instance between calls.
    return provideInstance(
        module,
        analyticsProvidersDAOProvider,
        cachingCredentialsProvider);
  }

  public static AnalyticsService provideInstance(ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    // The DAO is obtained before the credentials provider because arguments are evaluated in
    // order.
    return proxyEventLogger(
        module,
        analyticsProvidersDAOProvider.get(),
        cachingCredentialsProvider.get());
  }

  public static ApplicationModule_EventLoggerFactory create(ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    // Same as calling the constructor directly.
    return new ApplicationModule_EventLoggerFactory(module, analyticsProvidersDAOProvider,
        cachingCredentialsProvider);
  }

  public static AnalyticsService proxyEventLogger(ApplicationModule instance,
      AnalyticsProvidersDAO analyticsProvidersDAO,
      CognitoCachingCredentialsProvider cachingCredentialsProvider) {
    // A null from eventLogger becomes a NullPointerException carrying this message instead of a
    // null service.
    return Preconditions.checkNotNull(instance.eventLogger(analyticsProvidersDAO, cachingCredentialsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
