/*
 * Builds UnauthedOnboardingTracker objects for Dagger. The only input is an
 * AnalyticsProviderRegistry, fetched from the held provider on each get(). The static provide()
 * wraps it in a new tracker, and static callers can reach it directly without a factory instance.
 */
package analytics.events;

import analytics.AnalyticsProviderRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileRepositoryFactory implements Factory<UnauthedOnboardingTracker> {
  private final Provider<AnalyticsProviderRegistry> dependencyProvider;

  public ProfileRepositoryFactory(Provider<AnalyticsProviderRegistry> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UnauthedOnboardingTracker get() {
    return provide(dependencyProvider.get());
  }

  public static ProfileRepositoryFactory create(
      Provider<AnalyticsProviderRegistry> dependencyProvider) {
    return new ProfileRepositoryFactory(dependencyProvider);
  }

  public static UnauthedOnboardingTracker provide(AnalyticsProviderRegistry dependency) {
    return new UnauthedOnboardingTracker(dependency);
  }
}
