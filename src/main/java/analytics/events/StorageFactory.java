/*
 * Builds a TravelAnalyticsTracker from an Android Context and an AnalyticsProviderRegistry. Both
 * arrive as Providers stored by the constructor or create(). Each get() resolves the Context
 * first, then the registry, and provide() constructs a new tracker from them every time.
 */
package analytics.events;

import android.content.Context;

import analytics.AnalyticsProviderRegistry;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StorageFactory implements Factory<TravelAnalyticsTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsProviderRegistry> dependencyProvider;

  public StorageFactory(Provider<Context> contextProvider,
      Provider<AnalyticsProviderRegistry> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TravelAnalyticsTracker get() {
    // Which Context instance arrives here is decided by the bound Provider. This class neither
    // keeps nor reuses the Context between calls.
    return provide(contextProvider.get(), dependencyProvider.get());
  }

  public static StorageFactory create(Provider<Context> contextProvider,
      Provider<AnalyticsProviderRegistry> dependencyProvider) {
    return new StorageFactory(contextProvider, dependencyProvider);
  }

  public static TravelAnalyticsTracker provide(Context context,
      AnalyticsProviderRegistry dependency) {
    return new TravelAnalyticsTracker(context, dependency);
  }
}
