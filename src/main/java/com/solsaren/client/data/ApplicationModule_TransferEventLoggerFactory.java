/*
 * Supplies TransferAnalyticsService instances by passing an analytics provider DAO and a Cognito
 * caching credentials provider to ApplicationModule.transferEventLogger. create or the constructor
 * stores the module and the two providers, and get() forwards them to the static provideInstance.
 * That method resolves each provider once and calls the module through proxyTransferEventLogger,
 * which rejects a null result. No value is kept between calls, so each get() reaches the module
 * method again.
 */
package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.TransferAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory Factory} for the {@code
 * com.solsaren.client.analytics.TransferAnalyticsService} object.
 *
 * @see ApplicationModule#transferEventLogger
 */
public final class ApplicationModule_TransferEventLoggerFactory implements Factory<TransferAnalyticsService> {
  /**
   * Shared module reference; transferEventLogger is called on this exact object every time a value
   * is requested.
   */
  private final ApplicationModule module;

  private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

  private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;

  public ApplicationModule_TransferEventLoggerFactory(ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    this.module = module;
    this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
    this.cachingCredentialsProvider = cachingCredentialsProvider;
  }

  @Override
  public TransferAnalyticsService get() {
    // Goes through the static path so that code holding providers but no factory instance builds
    // the service exactly the same way.
    return provideInstance(module, analyticsProvidersDAOProvider, cachingCredentialsProvider);
  }

  public static TransferAnalyticsService provideInstance(ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    // Fetches the DAO first and the credentials provider second, then passes them in that order to
    // the module.
    return proxyTransferEventLogger(module, analyticsProvidersDAOProvider.get(), cachingCredentialsProvider.get());
  }

  public static ApplicationModule_TransferEventLoggerFactory create(ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    return new ApplicationModule_TransferEventLoggerFactory(module, analyticsProvidersDAOProvider, cachingCredentialsProvider);
  }

  public static TransferAnalyticsService proxyTransferEventLogger(ApplicationModule instance,
      AnalyticsProvidersDAO analyticsProvidersDAO,
      CognitoCachingCredentialsProvider cachingCredentialsProvider) {
    // A null result from transferEventLogger becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.transferEventLogger(analyticsProvidersDAO, cachingCredentialsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
