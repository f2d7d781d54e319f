/*
 * Assembles NotificationsAnalyticsService objects from three Providers: an AnalyticsProvidersDAO,
 * a CognitoCachingCredentialsProvider and an IGlobalPreferences. The factory stores the Providers
 * at construction and resolves all three only when get() is called. get() delegates to the static
 * provideInstance, which creates a new service on each call. create() and
 * newNotificationsAnalyticsService offer the same construction without an instance or without
 * Providers.
 */
package com.solsaren.client.analytics;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsAnalyticsService_Factory implements Factory<NotificationsAnalyticsService> {
  private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

  private final Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider;

  /**
   * Typed to the IGlobalPreferences interface, so whichever implementation the Provider yields is
   * what the service receives.
   */
  private final Provider<IGlobalPreferences> globalPreferencesImplProvider;

  public NotificationsAnalyticsService_Factory(
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider,
      Provider<IGlobalPreferences> globalPreferencesImplProvider) {
    this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
    this.cognitoCachingCredentialsProvider = cognitoCachingCredentialsProvider;
    this.globalPreferencesImplProvider = globalPreferencesImplProvider;
  }

  /**
   * Produces a new service per call, with freshly resolved dependencies.
   */
  @Override
  public NotificationsAnalyticsService get() {
    return provideInstance(analyticsProvidersDAOProvider, cognitoCachingCredentialsProvider, globalPreferencesImplProvider);
  }

  public static NotificationsAnalyticsService provideInstance(
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider,
      Provider<IGlobalPreferences> globalPreferencesImplProvider) {
    // The three Providers are queried left to right: DAO, then credentials, then preferences. If
    // an earlier get() throws, the later ones never run and no service is built.
    return new NotificationsAnalyticsService(analyticsProvidersDAOProvider.get(), cognitoCachingCredentialsProvider.get(), globalPreferencesImplProvider.get());
  }

  public static NotificationsAnalyticsService_Factory create(
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider,
      Provider<IGlobalPreferences> globalPreferencesImplProvider) {
    // Construction only stores the Providers. Resolution is deferred to get().
    return new NotificationsAnalyticsService_Factory(analyticsProvidersDAOProvider, cognitoCachingCredentialsProvider, globalPreferencesImplProvider);
  }

  /**
   * Direct construction from resolved values, in the same order the constructor expects.
   */
  public static NotificationsAnalyticsService newNotificationsAnalyticsService(
      AnalyticsProvidersDAO analyticsProvidersDAO,
      CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider,
      IGlobalPreferences globalPreferencesImpl) {
    return new NotificationsAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider, globalPreferencesImpl);
  }
}
