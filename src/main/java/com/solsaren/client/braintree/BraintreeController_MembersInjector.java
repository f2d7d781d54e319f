/*
 * Fills BraintreeController's two injected fields from providers. injectMembers pulls one
 * NetworkAPI and one CAEAnalyticsService and assigns them directly to the controller's
 * package-visible fields. The static inject methods set a single field from a value the caller
 * already holds.
 */
package com.solsaren.client.braintree;

import com.solsaren.client.analytics.CAEAnalyticsService;
import com.solsaren.client.network.NetworkAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BraintreeController_MembersInjector
    implements MembersInjector<BraintreeController> {
  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<CAEAnalyticsService> caeAnalyticsServiceProvider;

  public BraintreeController_MembersInjector(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<CAEAnalyticsService> caeAnalyticsServiceProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.caeAnalyticsServiceProvider = caeAnalyticsServiceProvider;
  }

  public static MembersInjector<BraintreeController> create(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<CAEAnalyticsService> caeAnalyticsServiceProvider) {
    return new BraintreeController_MembersInjector(
        networkAPIProvider, caeAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(BraintreeController instance) {
    // Each provider is asked once per injection, network first, so sharing between controllers
    // depends on the providers' scope.
    injectNetworkAPI(instance, networkAPIProvider.get());
    injectCaeAnalyticsService(instance, caeAnalyticsServiceProvider.get());
  }

  /**
   * Assigns the field directly, which requires the controller's fields to be non-private and in
   * this package.
   */
  public static void injectNetworkAPI(BraintreeController instance, NetworkAPI networkAPI) {
    instance.networkAPI = networkAPI;
  }

  public static void injectCaeAnalyticsService(
      BraintreeController instance, CAEAnalyticsService caeAnalyticsService) {
    instance.caeAnalyticsService = caeAnalyticsService;
  }
}
