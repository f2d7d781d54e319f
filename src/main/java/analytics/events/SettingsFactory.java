/*
 * Supplies LocationPermissionAnalytics built from two dependencies, IGlobalPreferences and an
 * AnalyticsProviderRegistry. The constructor keeps a Provider for each. get() resolves both and
 * passes them to the static provide(), which constructs a new instance per call.
 */
package analytics.events;

import com.solsaren.client.repositories.IGlobalPreferences;

import analytics.AnalyticsProviderRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsFactory implements Factory<LocationPermissionAnalytics> {
  private final Provider<IGlobalPreferences> preferencesProvider;

  private final Provider<AnalyticsProviderRegistry> dependencyProvider;

  public SettingsFactory(Provider<IGlobalPreferences> preferencesProvider,
      Provider<AnalyticsProviderRegistry> dependencyProvider) {
    this.preferencesProvider = preferencesProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LocationPermissionAnalytics get() {
    // Preferences are resolved before the registry, the same order provide() and the
    // LocationPermissionAnalytics constructor take them. Swapping these arguments would not
    // compile, since the two types differ.
    return provide(preferencesProvider.get(), dependencyProvider.get());
  }

  public static SettingsFactory create(
      Provider<IGlobalPreferences> preferencesProvider,
      Provider<AnalyticsProviderRegistry> dependencyProvider) {
    return new SettingsFactory(preferencesProvider, dependencyProvider);
  }

  public static LocationPermissionAnalytics provide(IGlobalPreferences preferences,
      AnalyticsProviderRegistry dependency) {
    return new LocationPermissionAnalytics(preferences, dependency);
  }
}
