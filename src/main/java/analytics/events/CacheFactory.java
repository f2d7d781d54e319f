/*
 * Supplies OnboardingAuthAnalytics through Dagger. The constructor or create() stores the registry
 * provider once. Each get() resolves it again and passes the registry into provide(), which builds
 * a new OnboardingAuthAnalytics without any caching.
 */
package analytics.events;

import analytics.AnalyticsProviderRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<OnboardingAuthAnalytics> {
  private final Provider<AnalyticsProviderRegistry> dependencyProvider;

  public CacheFactory(Provider<AnalyticsProviderRegistry> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public OnboardingAuthAnalytics get() {
    return provide(dependencyProvider.get());
  }

  public static CacheFactory create(
      Provider<AnalyticsProviderRegistry> dependencyProvider) {
    return new CacheFactory(dependencyProvider);
  }

  public static OnboardingAuthAnalytics provide(AnalyticsProviderRegistry dependency) {
    return new OnboardingAuthAnalytics(dependency);
  }
}
