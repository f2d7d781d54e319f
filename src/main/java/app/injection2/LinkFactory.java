/*
 * Builds an OffersAnalyticsTracker by passing an AnalyticsProviderRegistry to
 * AppModule.provideAnalyticsLogger. Each get() resolves the registry first, then calls the module
 * with it.
 */
package app.injection2;

import analytics.AnalyticsProviderRegistry;
import analytics.OffersAnalyticsTracker;

public final class LinkFactory implements dagger.internal.Factory<OffersAnalyticsTracker> {
  private final AppModule component;

  private final javax.inject.Provider<AnalyticsProviderRegistry> provider;

  public LinkFactory(AppModule component, javax.inject.Provider<AnalyticsProviderRegistry> provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public OffersAnalyticsTracker get() {
    return provideLink(component, provider.get());
  }

  public static LinkFactory create(AppModule component,
      javax.inject.Provider<AnalyticsProviderRegistry> provider) {
    return new LinkFactory(component, provider);
  }

  /**
   * The result type is OffersAnalyticsTracker, produced by the module's provideAnalyticsLogger; a
   * null from the module throws NullPointerException.
   */
  public static OffersAnalyticsTracker provideLink(AppModule instance,
      AnalyticsProviderRegistry registry) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalyticsLogger(registry));
  }
}
