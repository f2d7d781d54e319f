/*
 * Dagger factory that builds AccountsAnalyticsService by calling
 * ApplicationModule.accountsEventLogger. get resolves the DAO and credentials providers on each
 * call, then goes through provideInstance and proxyAccountsEventLogger. The static helpers let
 * component code build the service without a factory instance.
 */
package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.AccountsAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_AccountsEventLoggerFactory implements Factory<AccountsAnalyticsService> {
  private final ApplicationModule module;

  /**
   * Resolved on every get, so which DAO arrives depends on that binding's own scope.
   */
  private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

  private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;

  public ApplicationModule_AccountsEventLoggerFactory(ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    this.module = module;
    this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
    this.cachingCredentialsProvider = cachingCredentialsProvider;
  }

  @Override
  public AccountsAnalyticsService get() {
    // Nothing is cached here; the module method's @Singleton scope holds only if the component
    // wraps this factory in a caching provider.
    return provideInstance(module, analyticsProvidersDAOProvider, cachingCredentialsProvider);
  }

  public static AccountsAnalyticsService provideInstance(ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    return proxyAccountsEventLogger(module, analyticsProvidersDAOProvider.get(), cachingCredentialsProvider.get());
  }

  public static ApplicationModule_AccountsEventLoggerFactory create(ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    return new ApplicationModule_AccountsEventLoggerFactory(module, analyticsProvidersDAOProvider, cachingCredentialsProvider);
  }

  public static AccountsAnalyticsService proxyAccountsEventLogger(ApplicationModule instance,
      AnalyticsProvidersDAO analyticsProvidersDAO,
      CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider) {
    // A null from the module method throws NullPointerException with this message instead of
    // entering the graph.
    return Preconditions.checkNotNull(instance.accountsEventLogger(analyticsProvidersDAO, cognitoCachingCredentialsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
