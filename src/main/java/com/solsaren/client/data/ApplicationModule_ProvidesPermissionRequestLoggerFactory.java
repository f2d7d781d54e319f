/*
 * Produces the PermissionRequestAnalyticsService by handing an AnalyticsProvidersDAO, a Cognito
 * caching credentials provider and global preferences to
 * ApplicationModule.providesPermissionRequestLogger. create and the constructor only save the
 * module and the three providers. get() passes them to provideInstance, which resolves each
 * provider once, in parameter order, and sends the values to proxyProvidesPermissionRequestLogger.
 * That method calls the module and throws a NullPointerException with the quoted message if the
 * result is null. Nothing is cached here, so every get() reaches the module again.
 */
package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.PermissionRequestAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPermissionRequestLoggerFactory
    implements Factory<PermissionRequestAnalyticsService> {
  private final ApplicationModule module;

  /**
   * This provider is resolved afresh on each get(). It yields the same AnalyticsProvidersDAO type
   * that ApplicationModule_ProvidersAnalyticsProviderDAOFactory produces from its three trackers.
   */
  private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

  private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;

  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  public ApplicationModule_ProvidesPermissionRequestLoggerFactory(
      ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    this.module = module;
    this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
    this.cachingCredentialsProvider = cachingCredentialsProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public PermissionRequestAnalyticsService get() {
    return provideInstance(
        module, analyticsProvidersDAOProvider, cachingCredentialsProvider, globalPreferencesProvider);
  }

  public static PermissionRequestAnalyticsService provideInstance(
      ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    // Resolution runs DAO, then credentials, then preferences. An exception in one leaves the rest
    // unrequested, and no service is returned.
    return proxyProvidesPermissionRequestLogger(
        module,
        analyticsProvidersDAOProvider.get(),
        cachingCredentialsProvider.get(),
        globalPreferencesProvider.get());
  }

  public static ApplicationModule_ProvidesPermissionRequestLoggerFactory create(
      ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    return new ApplicationModule_ProvidesPermissionRequestLoggerFactory(
        module, analyticsProvidersDAOProvider, cachingCredentialsProvider, globalPreferencesProvider);
  }

  public static PermissionRequestAnalyticsService proxyProvidesPermissionRequestLogger(
      ApplicationModule module,
      AnalyticsProvidersDAO analyticsProvidersDAO,
      CognitoCachingCredentialsProvider cachingCredentials,
      IGlobalPreferences globalPreferences) {
    return Preconditions.checkNotNull(
        module.providesPermissionRequestLogger(analyticsProvidersDAO, cachingCredentials, globalPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
