/*
 * Creates WalletDonationTracker instances for Dagger injection. get() resolves an
 * AnalyticsProviderRegistry through the provider given at construction and forwards it to
 * provide(). create() and provide() are the static entry points, and each provide() call
 * constructs a separate tracker.
 */
package analytics.events;

import analytics.AnalyticsProviderRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthRepositoryFactory implements Factory<WalletDonationTracker> {
  private final Provider<AnalyticsProviderRegistry> dependencyProvider;

  public AuthRepositoryFactory(Provider<AnalyticsProviderRegistry> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WalletDonationTracker get() {
    return provide(dependencyProvider.get());
  }

  public static AuthRepositoryFactory create(
      Provider<AnalyticsProviderRegistry> dependencyProvider) {
    return new AuthRepositoryFactory(dependencyProvider);
  }

  public static WalletDonationTracker provide(AnalyticsProviderRegistry dependency) {
    return new WalletDonationTracker(dependency);
  }
}
