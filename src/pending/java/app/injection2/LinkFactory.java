package app.injection2;

import analytics.AnalyticsProviderRegistry;
import analytics.OffersAnalyticsTracker;

/**
 * Supplies OffersAnalyticsTracker through the module's provideAnalyticsLogger. The class name does
 * not reflect that type.
 */
public final class LinkFactory implements wd.d<OffersAnalyticsTracker> {
  private final AppModule component;

  private final je.a_2<AnalyticsProviderRegistry> provider;

  public LinkFactory(AppModule component, je.a_2<AnalyticsProviderRegistry> provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public OffersAnalyticsTracker get() {
    // The registry comes from the provider on each call and is not stored.
    return provideLink(component, provider.get());
  }

  public static LinkFactory create(AppModule component,
      je.a_2<AnalyticsProviderRegistry> provider) {
    return new LinkFactory(component, provider);
  }

  public static OffersAnalyticsTracker provideLink(AppModule instance,
      AnalyticsProviderRegistry registry) {
    return wd.g_2.f(instance.provideAnalyticsLogger(registry));
  }
}
