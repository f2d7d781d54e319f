/*
 * Yields a LinkCardAnalytics by giving an AnalyticsProviderRegistry to
 * AppModule.provideAnalyticsGateway. The registry is drawn from its provider on each get(), just
 * before the module call.
 */
package app.injection2;

import analytics.AnalyticsProviderRegistry;
import analytics.LinkCardAnalytics;

public final class GatewayFactory implements dagger.internal.Factory<LinkCardAnalytics> {
  private final AppModule component;

  private final javax.inject.Provider<AnalyticsProviderRegistry> provider;

  public GatewayFactory(AppModule component, javax.inject.Provider<AnalyticsProviderRegistry> provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public LinkCardAnalytics get() {
    return provideGateway(component, provider.get());
  }

  /**
   * The type produced is LinkCardAnalytics, even though both this method and the module method
   * carry gateway names; a null result throws NullPointerException.
   */
  public static LinkCardAnalytics provideGateway(AppModule instance, AnalyticsProviderRegistry registry) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalyticsGateway(registry));
  }

  public static GatewayFactory create(AppModule component, javax.inject.Provider<AnalyticsProviderRegistry> provider) {
    return new GatewayFactory(component, provider);
  }
}
