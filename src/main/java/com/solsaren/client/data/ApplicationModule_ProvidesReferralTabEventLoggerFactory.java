/*
 * Produces the ReferralTabAnalyticsService from an AnalyticsProvidersDAO and a Cognito caching
 * credentials provider via ApplicationModule.providesReferralTabEventLogger. The constructor and
 * create keep the module and both providers. get() hands them to provideInstance, which resolves
 * the DAO and then the credentials and passes them to proxyProvidesReferralTabEventLogger. That
 * method calls the module and throws a NullPointerException with the quoted message on a null
 * result. Unlike the notifications and permission factories, no global preferences are involved,
 * and nothing is cached between get() calls.
 */
package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.ReferralTabAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesReferralTabEventLoggerFactory
    implements Factory<ReferralTabAnalyticsService> {
  private final ApplicationModule module;

  private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

  private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;

  public ApplicationModule_ProvidesReferralTabEventLoggerFactory(
      ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    this.module = module;
    this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
    this.cachingCredentialsProvider = cachingCredentialsProvider;
  }

  @Override
  public ReferralTabAnalyticsService get() {
    return provideInstance(module, analyticsProvidersDAOProvider, cachingCredentialsProvider);
  }

  public static ReferralTabAnalyticsService provideInstance(
      ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    // If the DAO provider throws, the credentials provider is never asked and no service is built.
    return proxyProvidesReferralTabEventLogger(
        module, analyticsProvidersDAOProvider.get(), cachingCredentialsProvider.get());
  }

  public static ApplicationModule_ProvidesReferralTabEventLoggerFactory create(
      ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider) {
    return new ApplicationModule_ProvidesReferralTabEventLoggerFactory(
        module, analyticsProvidersDAOProvider, cachingCredentialsProvider);
  }

  public static ReferralTabAnalyticsService proxyProvidesReferralTabEventLogger(
      ApplicationModule module,
      AnalyticsProvidersDAO analyticsProvidersDAO,
      CognitoCachingCredentialsProvider cachingCredentials) {
    return Preconditions.checkNotNull(
        module.providesReferralTabEventLogger(analyticsProvidersDAO, cachingCredentials),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
