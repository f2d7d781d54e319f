/*
 * Supplies TravelAnalyticsService instances by passing an Android Context, a Cognito caching
 * credentials provider and an analytics provider DAO to ApplicationModule.travelEventLogger.
 * Unlike the state, transfer and wallet factories, it also needs a Context, and its parameters put
 * credentials before the DAO. get() forwards the stored module and providers to provideInstance,
 * which resolves all three providers and calls the module through proxyTravelEventLogger. Nothing
 * is cached, so the module method runs on every get().
 */
package com.solsaren.client.data;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.TravelAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory Factory} for the {@code
 * com.solsaren.client.analytics.TravelAnalyticsService} object.
 *
 * @see ApplicationModule#travelEventLogger
 */
public final class ApplicationModule_TravelEventLoggerFactory implements Factory<TravelAnalyticsService> {
  private final ApplicationModule module;

  /**
   * Source of the Context handed to travelEventLogger; it is resolved again on every get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider;

  private final Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider;

  /**
   * Parameter order is module, context, credentials, then DAO; the sibling logger factories take
   * the DAO before credentials. Because the types differ, a swapped argument fails to compile
   * instead of wiring the wrong value.
   */
  public ApplicationModule_TravelEventLoggerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cachingCredentialsProvider = cachingCredentialsProvider;
    this.analyticsProvidersDAOProvider = analyticsProvidersDAOProvider;
  }

  @Override
  public TravelAnalyticsService get() {
    return provideInstance(module, contextProvider, cachingCredentialsProvider, analyticsProvidersDAOProvider);
  }

  public static TravelAnalyticsService provideInstance(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider) {
    // Providers are asked in argument order: Context, then credentials, then DAO.
    return proxyTravelEventLogger(module, contextProvider.get(), cachingCredentialsProvider.get(), analyticsProvidersDAOProvider.get());
  }

  public static ApplicationModule_TravelEventLoggerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<CognitoCachingCredentialsProvider> cachingCredentialsProvider,
      Provider<AnalyticsProvidersDAO> analyticsProvidersDAOProvider) {
    return new ApplicationModule_TravelEventLoggerFactory(module, contextProvider, cachingCredentialsProvider, analyticsProvidersDAOProvider);
  }

  public static TravelAnalyticsService proxyTravelEventLogger(ApplicationModule instance, Context context,
      CognitoCachingCredentialsProvider cachingCredentialsProvider,
      AnalyticsProvidersDAO analyticsProvidersDAO) {
    // A null from travelEventLogger causes a NullPointerException with this message, so callers
    // never receive a null service.
    return Preconditions.checkNotNull(instance.travelEventLogger(context, cachingCredentialsProvider, analyticsProvidersDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
