/*
 * Builds a ReferAnalytics for Dagger from an AnalyticsProviderRegistry. Each get() pulls the
 * registry from the held provider and hands it to the static provide(), which constructs a fresh
 * instance every time and caches nothing.
 */
package analytics.events;

import analytics.AnalyticsProviderRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnalyticsFactory implements Factory<ReferAnalytics> {
  private final Provider<AnalyticsProviderRegistry> dependencyProvider;

  public AnalyticsFactory(Provider<AnalyticsProviderRegistry> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ReferAnalytics get() {
    return provide(dependencyProvider.get());
  }

  public static AnalyticsFactory create(
      Provider<AnalyticsProviderRegistry> dependencyProvider) {
    return new AnalyticsFactory(dependencyProvider);
  }

  public static ReferAnalytics provide(AnalyticsProviderRegistry dependency) {
    return new ReferAnalytics(dependency);
  }
}
