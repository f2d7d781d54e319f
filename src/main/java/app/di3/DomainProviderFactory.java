/*
 * Supplies the AnalyticsProviderRegistry by passing a CaeEventTracker to
 * AppModule.provideAnalyticsProviderRegistry, resolving the tracker on each get. The registry type
 * produced here is what ServiceProviderFactory and PerformanceInspectorFactory take as input.
 */
package app.di3;

import analytics.AnalyticsProviderRegistry;
import analytics.cae.CaeEventTracker;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainProviderFactory implements Factory<AnalyticsProviderRegistry> {
  private final AppModule module;

  private final Provider<CaeEventTracker> provider;

  public DomainProviderFactory(AppModule module, Provider<CaeEventTracker> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AnalyticsProviderRegistry provideDomain(AppModule instance, CaeEventTracker tracker) {
    // A null registry is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsProviderRegistry(tracker));
  }

  public static DomainProviderFactory create(AppModule module, Provider<CaeEventTracker> provider) {
    return new DomainProviderFactory(module, provider);
  }

  @Override
  public AnalyticsProviderRegistry get() {
    return provideDomain(module, provider.get());
  }
}
