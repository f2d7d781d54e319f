/*
 * Produces ShareTracker instances for Dagger. get() resolves an AnalyticsProviderRegistry from the
 * injected provider and passes it to the static provide(), which constructs a new ShareTracker
 * around it each time it runs.
 */
package analytics.events;

import analytics.AnalyticsProviderRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocalStoreFactory implements Factory<ShareTracker> {
  private final Provider<AnalyticsProviderRegistry> dependencyProvider;

  public LocalStoreFactory(Provider<AnalyticsProviderRegistry> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ShareTracker get() {
    return provide(dependencyProvider.get());
  }

  public static LocalStoreFactory create(
      Provider<AnalyticsProviderRegistry> dependencyProvider) {
    return new LocalStoreFactory(dependencyProvider);
  }

  public static ShareTracker provide(AnalyticsProviderRegistry dependency) {
    return new ShareTracker(dependency);
  }
}
