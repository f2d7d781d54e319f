/*
 * Creates a BrowserAnalyticsTracker by handing an AnalyticsProviderRegistry to
 * AppModule.provideAnalyticsReporter. get() resolves the registry from its provider on each call
 * before reaching the module.
 */
package app.injection2;

import analytics.AnalyticsProviderRegistry;
import analytics.BrowserAnalyticsTracker;

public final class WalletFactory implements dagger.internal.Factory<BrowserAnalyticsTracker> {
  private final AppModule component;

  private final javax.inject.Provider<AnalyticsProviderRegistry> provider;

  public WalletFactory(AppModule component, javax.inject.Provider<AnalyticsProviderRegistry> provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public BrowserAnalyticsTracker get() {
    return provideWallet(component, provider.get());
  }

  public static WalletFactory create(AppModule component,
      javax.inject.Provider<AnalyticsProviderRegistry> provider) {
    return new WalletFactory(component, provider);
  }

  /**
   * Returns a BrowserAnalyticsTracker under the name provideWallet; a null from the module is
   * turned into NullPointerException.
   */
  public static BrowserAnalyticsTracker provideWallet(AppModule instance,
      AnalyticsProviderRegistry registry) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalyticsReporter(registry));
  }
}
