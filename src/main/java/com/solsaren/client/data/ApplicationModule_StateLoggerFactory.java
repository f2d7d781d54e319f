/*
 * Supplies StateAnalyticsService instances to the injection graph by delegating to
 * ApplicationModule.stateLogger. A caller builds the factory once with create or the constructor,
 * passing the module plus providers for the analytics provider DAO and the Cognito caching
 * credentials provider. Each get() then pulls one value from each provider and hands both to the
 * module method. Nothing is cached here, so every get() runs the module method again, and any
 * reuse of instances is up to the module or the providers.
 */
package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory Factory} for the {@code
 * com.solsaren.client.analytics.StateAnalyticsService} object.
 *
 * @see ApplicationModule#stateLogger
 */
public final class ApplicationModule_StateLoggerFactory implements Factory<StateAnalyticsService> {
  /**
   * Module whose stateLogger method builds the service; only the reference is stored, so any state
   * inside it is shared with every other holder of the same module.
   */
  private final ApplicationModule module;

  private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

  private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;

  public ApplicationModule_StateLoggerFactory(ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    this.module = module;
    this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
    this.cachingCredentialsProvider = cachingCredentialsProvider;
  }

  @Override
  public StateAnalyticsService get() {
    return provideInstance(module, analyticsProvidersDAOProvider, cachingCredentialsProvider);
  }

  public static StateAnalyticsService provideInstance(ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    // Java evaluates arguments left to right, so the DAO provider is asked before the credentials
    // provider on every call.
    return proxyStateLogger(module, analyticsProvidersDAOProvider.get(), cachingCredentialsProvider.get());
  }

  public static ApplicationModule_StateLoggerFactory create(ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    return new ApplicationModule_StateLoggerFactory(module, analyticsProvidersDAOProvider, cachingCredentialsProvider);
  }

  public static StateAnalyticsService proxyStateLogger(ApplicationModule instance,
      AnalyticsProvidersDAO analyticsProvidersDAO,
      CognitoCachingCredentialsProvider cachingCredentialsProvider) {
    // If stateLogger returns null, a NullPointerException with this message is thrown here instead
    // of null reaching the injection site.
    return Preconditions.checkNotNull(instance.stateLogger(analyticsProvidersDAO, cachingCredentialsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
