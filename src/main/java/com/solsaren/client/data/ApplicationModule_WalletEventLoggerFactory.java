/*
 * Supplies WalletAnalyticsService instances by handing an analytics provider DAO and a Cognito
 * caching credentials provider to ApplicationModule.walletEventLogger. The factory stores the
 * module and both providers at construction. Each get() resolves both providers through
 * provideInstance and calls the module via proxyWalletEventLogger, which fails on a null result.
 * Because nothing is held between calls, every get() asks the module for a value afresh.
 */
package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.WalletAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory Factory} for the {@code
 * com.solsaren.client.analytics.WalletAnalyticsService} object.
 *
 * @see ApplicationModule#walletEventLogger
 */
public final class ApplicationModule_WalletEventLoggerFactory implements Factory<WalletAnalyticsService> {
  /**
   * Module reference used for every walletEventLogger call; it is stored, not rebuilt.
   */
  private final ApplicationModule module;

  private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

  private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;

  public ApplicationModule_WalletEventLoggerFactory(ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    this.module = module;
    this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
    this.cachingCredentialsProvider = cachingCredentialsProvider;
  }

  @Override
  public WalletAnalyticsService get() {
    // Routes through the static provideInstance, so the instance path and the static path cannot
    // drift apart.
    return provideInstance(module, analyticsProvidersDAOProvider, cachingCredentialsProvider);
  }

  public static WalletAnalyticsService provideInstance(ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    // The DAO is resolved before the credentials provider, matching the parameter order of
    // walletEventLogger.
    return proxyWalletEventLogger(module, analyticsProvidersDAOProvider.get(), cachingCredentialsProvider.get());
  }

  public static ApplicationModule_WalletEventLoggerFactory create(ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    return new ApplicationModule_WalletEventLoggerFactory(module, analyticsProvidersDAOProvider, cachingCredentialsProvider);
  }

  public static WalletAnalyticsService proxyWalletEventLogger(ApplicationModule instance,
      AnalyticsProvidersDAO analyticsProvidersDAO,
      CognitoCachingCredentialsProvider cachingCredentialsProvider) {
    // A null returned by walletEventLogger raises a NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.walletEventLogger(analyticsProvidersDAO, cachingCredentialsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
