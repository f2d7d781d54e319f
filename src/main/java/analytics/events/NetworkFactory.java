/*
 * Supplies PushNotificationAnalytics through Dagger. A registry provider is captured at
 * construction. Every get() resolves an AnalyticsProviderRegistry from it and passes that to
 * provide(), which returns a freshly constructed PushNotificationAnalytics with no reuse between
 * calls.
 */
package analytics.events;

import analytics.AnalyticsProviderRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkFactory implements Factory<PushNotificationAnalytics> {
  private final Provider<AnalyticsProviderRegistry> dependencyProvider;

  public NetworkFactory(Provider<AnalyticsProviderRegistry> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PushNotificationAnalytics get() {
    return provide(dependencyProvider.get());
  }

  public static NetworkFactory create(
      Provider<AnalyticsProviderRegistry> dependencyProvider) {
    return new NetworkFactory(dependencyProvider);
  }

  public static PushNotificationAnalytics provide(AnalyticsProviderRegistry dependency) {
    return new PushNotificationAnalytics(dependency);
  }
}
