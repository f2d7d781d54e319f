/*
 * Turns an AnalyticsProviderRegistry into a FeedAnalyticsTracker through
 * AppModule.provideAnalyticsTracker; get() pulls a registry from its provider each time and hands
 * it straight to the module.
 */
package app.injection2;

import analytics.AnalyticsProviderRegistry;
import analytics.FeedAnalyticsTracker;

public final class HubFactory implements dagger.internal.Factory<FeedAnalyticsTracker> {
  private final AppModule component;

  private final javax.inject.Provider<AnalyticsProviderRegistry> provider;

  public HubFactory(AppModule component, javax.inject.Provider<AnalyticsProviderRegistry> provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public FeedAnalyticsTracker get() {
    return provideHub(component, provider.get());
  }

  public static HubFactory create(AppModule component,
      javax.inject.Provider<AnalyticsProviderRegistry> provider) {
    return new HubFactory(component, provider);
  }

  /**
   * Returns a FeedAnalyticsTracker despite the method name provideHub; a null from the module
   * becomes a NullPointerException.
   */
  public static FeedAnalyticsTracker provideHub(AppModule instance,
      AnalyticsProviderRegistry registry) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(registry));
  }
}
