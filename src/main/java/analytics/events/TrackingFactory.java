/*
 * Supplies TransferAnalytics to Dagger. get() fetches an AnalyticsProviderRegistry from the stored
 * provider and forwards it to the static provide(), which constructs a new TransferAnalytics on
 * every call. The factory holds no other state.
 */
package analytics.events;

import analytics.AnalyticsProviderRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrackingFactory implements Factory<TransferAnalytics> {
  private final Provider<AnalyticsProviderRegistry> dependencyProvider;

  public TrackingFactory(Provider<AnalyticsProviderRegistry> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TransferAnalytics get() {
    return provide(dependencyProvider.get());
  }

  public static TrackingFactory create(
      Provider<AnalyticsProviderRegistry> dependencyProvider) {
    return new TrackingFactory(dependencyProvider);
  }

  public static TransferAnalytics provide(AnalyticsProviderRegistry dependency) {
    return new TransferAnalytics(dependency);
  }
}
