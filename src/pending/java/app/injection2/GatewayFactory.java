package app.injection2;

import analytics.AnalyticsProviderRegistry;
import analytics.LinkCardAnalytics;

/**
 * Supplies LinkCardAnalytics, not a gateway type. The module method behind it is
 * provideAnalyticsGateway.
 */
public final class GatewayFactory implements wd.d<LinkCardAnalytics> {
  private final AppModule component;

  private final je.a_2<AnalyticsProviderRegistry> provider;

  public GatewayFactory(AppModule component, je.a_2<AnalyticsProviderRegistry> provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public LinkCardAnalytics get() {
    // The registry is asked of the provider on every get(). This class never holds one.
    return provideGateway(component, provider.get());
  }

  public static LinkCardAnalytics provideGateway(AppModule instance, AnalyticsProviderRegistry registry) {
    return wd.g_2.f(instance.provideAnalyticsGateway(registry));
  }

  public static GatewayFactory create(AppModule component, je.a_2<AnalyticsProviderRegistry> provider) {
    return new GatewayFactory(component, provider);
  }
}
