/*
 * Builds a PlaidLinkFlowMiddleware by passing AppProperties, a NetworkAPI and a
 * PlaidAnalyticsService to ApplicationModule.providePlaidLinkFlowMiddleware. The constructor and
 * create() only store the module and the three providers. On get(), control passes to
 * provideInstance, which resolves each dependency. It then goes to
 * proxyProvidePlaidLinkFlowMiddleware, which calls the module and turns a null result into an
 * exception.
 */
package com.solsaren.client.data;

import com.solsaren.client.analytics.PlaidAnalyticsService;
import com.solsaren.client.arch.redux.plaid.flow.PlaidLinkFlowMiddleware;
import app.config.AppProperties;
import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlaidLinkFlowMiddlewareFactory
    implements Factory<PlaidLinkFlowMiddleware> {
  private final ApplicationModule module;

  /**
   * Resolved on every get() along with the other two providers; this factory never keeps the
   * value.
   */
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider;

  public ApplicationModule_ProvidePlaidLinkFlowMiddlewareFactory(
      ApplicationModule module,
      Provider<AppProperties> appPropertiesProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider) {
    this.module = module;
    this.appPropertiesProvider = appPropertiesProvider;
    this.networkAPIProvider = networkAPIProvider;
    this.plaidAnalyticsServiceProvider = plaidAnalyticsServiceProvider;
  }

  @Override
  public PlaidLinkFlowMiddleware get() {
    // No instance is cached, so two get() calls mean two module calls.
    return provideInstance(
        module, appPropertiesProvider, networkAPIProvider, plaidAnalyticsServiceProvider);
  }

  public static PlaidLinkFlowMiddleware provideInstance(
      ApplicationModule module,
      Provider<AppProperties> appPropertiesProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider) {
    // Providers are asked left to right: AppProperties first, then NetworkAPI, then the analytics
    // service. The module receives them in the same parameter order, so any reordering here must
    // still match providePlaidLinkFlowMiddleware's signature.
    return proxyProvidePlaidLinkFlowMiddleware(
        module, appPropertiesProvider.get(), networkAPIProvider.get(),
        plaidAnalyticsServiceProvider.get());
  }

  public static ApplicationModule_ProvidePlaidLinkFlowMiddlewareFactory create(
      ApplicationModule module,
      Provider<AppProperties> appPropertiesProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider) {
    return new ApplicationModule_ProvidePlaidLinkFlowMiddlewareFactory(
        module, appPropertiesProvider, networkAPIProvider, plaidAnalyticsServiceProvider);
  }

  public static PlaidLinkFlowMiddleware proxyProvidePlaidLinkFlowMiddleware(
      ApplicationModule instance,
      AppProperties appProperties,
      NetworkAPI networkAPI,
      PlaidAnalyticsService plaidAnalyticsService) {
    // A null PlaidLinkFlowMiddleware from the module becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.providePlaidLinkFlowMiddleware(appProperties, networkAPI, plaidAnalyticsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
