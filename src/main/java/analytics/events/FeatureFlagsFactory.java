/*
 * Supplies a RateTracker to Dagger. The stored provider yields an AnalyticsProviderRegistry on
 * each get(), and provide() wraps it in a newly constructed RateTracker, so every request gets its
 * own tracker object.
 */
package analytics.events;

import analytics.AnalyticsProviderRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeatureFlagsFactory implements Factory<RateTracker> {
  private final Provider<AnalyticsProviderRegistry> dependencyProvider;

  public FeatureFlagsFactory(Provider<AnalyticsProviderRegistry> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RateTracker get() {
    return provide(dependencyProvider.get());
  }

  public static FeatureFlagsFactory create(
      Provider<AnalyticsProviderRegistry> dependencyProvider) {
    return new FeatureFlagsFactory(dependencyProvider);
  }

  public static RateTracker provide(AnalyticsProviderRegistry dependency) {
    return new RateTracker(dependency);
  }
}
