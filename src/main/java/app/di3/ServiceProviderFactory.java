/*
 * Supplies BaseAnalytics by passing the AnalyticsProviderRegistry to
 * AppModule.provideBaseAnalytics. get resolves the registry provider on every call and forwards it
 * with the module.
 */
package app.di3;

import analytics.AnalyticsProviderRegistry;
import analytics.BaseAnalytics;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements Factory<BaseAnalytics> {
  private final AppModule module;

  private final Provider<AnalyticsProviderRegistry> provider;

  public ServiceProviderFactory(AppModule module, Provider<AnalyticsProviderRegistry> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static BaseAnalytics provideService(AppModule instance, AnalyticsProviderRegistry analyticsProviderRegistry) {
    // A null BaseAnalytics from the module raises a NullPointerException here, so a returned value
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseAnalytics(analyticsProviderRegistry));
  }

  public static ServiceProviderFactory create(AppModule module,
      Provider<AnalyticsProviderRegistry> provider) {
    return new ServiceProviderFactory(module, provider);
  }

  @Override
  public BaseAnalytics get() {
    return provideService(module, provider.get());
  }
}
