/*
 * Constructs PermissionRequestAnalyticsService objects from Providers of an IGlobalPreferences, an
 * AnalyticsProvidersDAO and a CognitoCachingCredentialsProvider. Unlike the other analytics
 * factories here, the preferences dependency comes first throughout, matching this service's
 * constructor. The Providers are stored once and resolved inside get() through the static
 * provideInstance. That helper returns a new service each time.
 */
package com.solsaren.client.analytics;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionRequestAnalyticsService_Factory implements Factory<PermissionRequestAnalyticsService> {
  /**
   * Listed first because the service constructor takes the preferences before the DAO and
   * credentials.
   */
  private final Provider<IGlobalPreferences> globalPreferencesImplProvider;

  private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

  private final Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider;

  public PermissionRequestAnalyticsService_Factory(
      Provider<IGlobalPreferences> globalPreferencesImplProvider,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider) {
    this.globalPreferencesImplProvider = globalPreferencesImplProvider;
    this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
    this.cognitoCachingCredentialsProvider = cognitoCachingCredentialsProvider;
  }

  /**
   * Each call re-resolves all three Providers and returns a distinct service. The factory keeps no
   * reference to earlier results.
   */
  @Override
  public PermissionRequestAnalyticsService get() {
    return provideInstance(globalPreferencesImplProvider, analyticsProvidersDAOProvider, cognitoCachingCredentialsProvider);
  }

  public static PermissionRequestAnalyticsService provideInstance(
      Provider<IGlobalPreferences> globalPreferencesImplProvider,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider) {
    // Evaluation runs left to right: preferences, then DAO, then credentials. An exception from
    // any get() aborts construction before later Providers are consulted.
    return new PermissionRequestAnalyticsService(globalPreferencesImplProvider.get(), analyticsProvidersDAOProvider.get(), cognitoCachingCredentialsProvider.get());
  }

  public static PermissionRequestAnalyticsService_Factory create(
      Provider<IGlobalPreferences> globalPreferencesImplProvider,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider,
      Provider<CognitoCachingCredentialsProvider> cognitoCachingCredentialsProvider) {
    // Only packages the Providers into a factory. Resolution waits for get().
    return new PermissionRequestAnalyticsService_Factory(globalPreferencesImplProvider, analyticsProvidersDAOProvider, cognitoCachingCredentialsProvider);
  }

  /**
   * Builds the service from already-resolved values, keeping the preferences-first parameter
   * order.
   */
  public static PermissionRequestAnalyticsService newPermissionRequestAnalyticsService(
      IGlobalPreferences globalPreferencesImpl,
      AnalyticsProvidersDAO analyticsProvidersDAO,
      CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider) {
    return new PermissionRequestAnalyticsService(globalPreferencesImpl, analyticsProvidersDAO, cognitoCachingCredentialsProvider);
  }
}
