package app.injection2;

import analytics.AnalyticsProviderRegistry;
import analytics.BrowserAnalyticsTracker;

/**
 * Supplies BrowserAnalyticsTracker through the module's provideAnalyticsReporter. The class name
 * does not reflect that type.
 */
public final class WalletFactory implements wd.d<BrowserAnalyticsTracker> {
  private final AppModule component;

  private final je.a_2<AnalyticsProviderRegistry> provider;

  public WalletFactory(AppModule component, je.a_2<AnalyticsProviderRegistry> provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public BrowserAnalyticsTracker get() {
    // The registry comes from the provider on each call and is never stored here.
    return provideWallet(component, provider.get());
  }

  public static WalletFactory create(AppModule component,
      je.a_2<AnalyticsProviderRegistry> provider) {
    return new WalletFactory(component, provider);
  }

  public static BrowserAnalyticsTracker provideWallet(AppModule instance,
      AnalyticsProviderRegistry registry) {
    return wd.g_2.f(instance.provideAnalyticsReporter(registry));
  }
}
