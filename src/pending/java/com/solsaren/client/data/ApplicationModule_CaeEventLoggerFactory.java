package com.solsaren.client.data;

import com.solsaren.client.analytics.CAEAnalyticsService;
import com.solsaren.client.analytics.providers.CAEProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() fetches the CAEProvider and calls caeEventLogger again. This class caches nothing,
 * so sharing one CAEAnalyticsService depends on the scoping applied around the factory.
 */
public final class ApplicationModule_CaeEventLoggerFactory implements Factory<CAEAnalyticsService> {
  private final ApplicationModule module;

  private final Provider<CAEProvider> caeProvider;

  public ApplicationModule_CaeEventLoggerFactory(ApplicationModule module,
      Provider<CAEProvider> caeProvider) {
    this.module = module;
    this.caeProvider = caeProvider;
  }

  @Override
  public CAEAnalyticsService get() {
    return provideInstance(module, caeProvider);
  }

  public static CAEAnalyticsService provideInstance(ApplicationModule module,
      Provider<CAEProvider> caeProvider) {
    return proxyCaeEventLogger(module, caeProvider.get());
  }

  public static ApplicationModule_CaeEventLoggerFactory create(ApplicationModule module,
      Provider<CAEProvider> caeProvider) {
    return new ApplicationModule_CaeEventLoggerFactory(module, caeProvider);
  }

  /**
   * The null check turns a null from the module method into an immediate NullPointerException with
   * this message.
   */
  public static CAEAnalyticsService proxyCaeEventLogger(ApplicationModule instance,
      CAEProvider caeProvider) {
    return Preconditions.checkNotNull(instance.caeEventLogger(caeProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
