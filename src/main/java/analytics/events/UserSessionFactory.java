/*
 * Builds a NotificationTracker from an AnalyticsProviderRegistry and IGlobalPreferences. Unlike
 * the other preference-using factory in this package, it takes the registry first and the
 * preferences second. get() resolves both Providers on every call, and provide() constructs a new
 * tracker from them.
 */
package analytics.events;

import com.solsaren.client.repositories.IGlobalPreferences;

import analytics.AnalyticsProviderRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserSessionFactory implements Factory<NotificationTracker> {
  private final Provider<AnalyticsProviderRegistry> dependencyProvider;

  private final Provider<IGlobalPreferences> preferencesProvider;

  public UserSessionFactory(Provider<AnalyticsProviderRegistry> dependencyProvider,
      Provider<IGlobalPreferences> preferencesProvider) {
    this.dependencyProvider = dependencyProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationTracker get() {
    // The argument order here must match provide(AnalyticsProviderRegistry, IGlobalPreferences):
    // registry first, then preferences.
    return provide(dependencyProvider.get(), preferencesProvider.get());
  }

  public static UserSessionFactory create(
      Provider<AnalyticsProviderRegistry> dependencyProvider,
      Provider<IGlobalPreferences> preferencesProvider) {
    return new UserSessionFactory(dependencyProvider, preferencesProvider);
  }

  public static NotificationTracker provide(AnalyticsProviderRegistry dependency,
      IGlobalPreferences preferences) {
    return new NotificationTracker(dependency, preferences);
  }
}
