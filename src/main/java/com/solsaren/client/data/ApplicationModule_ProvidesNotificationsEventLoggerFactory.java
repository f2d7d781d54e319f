/*
 * Produces the NotificationsAnalyticsService by passing an AnalyticsProvidersDAO, a Cognito
 * caching credentials provider and global preferences to
 * ApplicationModule.providesNotificationsEventLogger. The constructor and create only record the
 * module and the three providers. get() forwards them to provideInstance, which pulls one value
 * from each provider in parameter order and hands them to proxyProvidesNotificationsEventLogger.
 * There the module is called, and a null return becomes a NullPointerException with the quoted
 * message. Nothing is stored between calls, so each get() builds through the module again.
 */
package com.solsaren.client.data;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.NotificationsAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesNotificationsEventLoggerFactory
    implements Factory<NotificationsAnalyticsService> {
  private final ApplicationModule module;

  private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

  /**
   * This class never holds the credentials object itself, only the provider that yields it. The
   * provider is asked again on every get().
   */
  private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;

  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  public ApplicationModule_ProvidesNotificationsEventLoggerFactory(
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
  public NotificationsAnalyticsService get() {
    return provideInstance(
        module, analyticsProvidersDAOProvider, cachingCredentialsProvider, globalPreferencesProvider);
  }

  public static NotificationsAnalyticsService provideInstance(
      ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    // The DAO is resolved first, then the credentials, then the preferences. If any of these
    // throws, the later ones are skipped and no service is built.
    return proxyProvidesNotificationsEventLogger(
        module,
        analyticsProvidersDAOProvider.get(),
        cachingCredentialsProvider.get(),
        globalPreferencesProvider.get());
  }

  public static ApplicationModule_ProvidesNotificationsEventLoggerFactory create(
      ApplicationModule module,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    return new ApplicationModule_ProvidesNotificationsEventLoggerFactory(
        module, analyticsProvidersDAOProvider, cachingCredentialsProvider, globalPreferencesProvider);
  }

  public static NotificationsAnalyticsService proxyProvidesNotificationsEventLogger(
      ApplicationModule module,
      AnalyticsProvidersDAO analyticsProvidersDAO,
      CognitoCachingCredentialsProvider cachingCredentials,
      IGlobalPreferences globalPreferences) {
    return Preconditions.checkNotNull(
        module.providesNotificationsEventLogger(analyticsProvidersDAO, cachingCredentials, globalPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
