/*
 * Supplies a PerformanceInspector from AppModule.providePerformanceInspector, given a Context and
 * the AnalyticsProviderRegistry. get resolves both on each call and forwards them, with the
 * module, to the static provide method.
 */
package app.di3;

import android.content.Context;

import analytics.AnalyticsProviderRegistry;

import dosh.core.performance.PerformanceInspector;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceInspectorFactory implements Factory<PerformanceInspector> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the AnalyticsProviderRegistry passed to the module as analyticsService.
   */
  private final Provider<AnalyticsProviderRegistry> serviceProvider;

  public PerformanceInspectorFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AnalyticsProviderRegistry> serviceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static PerformanceInspectorFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsProviderRegistry> serviceProvider) {
    return new PerformanceInspectorFactory(module, contextProvider, serviceProvider);
  }

  public static PerformanceInspector providePerformanceInspector(AppModule instance, Context context,
      AnalyticsProviderRegistry analyticsService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection fails at construction rather than later.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceInspector(context, analyticsService));
  }

  @Override
  public PerformanceInspector get() {
    return providePerformanceInspector(module, contextProvider.get(), serviceProvider.get());
  }
}
