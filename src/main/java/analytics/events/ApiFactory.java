/*
 * Supplies ProfileAnalytics to Dagger. Each get() asks the stored registry provider for an
 * AnalyticsProviderRegistry and passes it to the static provide(), which returns a new
 * ProfileAnalytics, so no instance is kept between calls.
 */
package analytics.events;

import analytics.AnalyticsProviderRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApiFactory implements Factory<ProfileAnalytics> {
  private final Provider<AnalyticsProviderRegistry> dependencyProvider;

  public ApiFactory(Provider<AnalyticsProviderRegistry> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ProfileAnalytics get() {
    return provide(dependencyProvider.get());
  }

  public static ApiFactory create(
      Provider<AnalyticsProviderRegistry> dependencyProvider) {
    return new ApiFactory(dependencyProvider);
  }

  public static ProfileAnalytics provide(AnalyticsProviderRegistry dependency) {
    return new ProfileAnalytics(dependency);
  }
}
