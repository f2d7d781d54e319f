/*
 * Sets the two analytics service fields of a PlaidValueFragment through the Dagger MembersInjector
 * contract. A provider is held per field. injectMembers asks each provider for a value and passes
 * it to a static setter that writes the fragment's field directly. The setters can also be called
 * on their own with values obtained elsewhere.
 */
package com.solsaren.client.ui.main.plaid;

import com.solsaren.client.analytics.PlaidAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaidValueFragment_MembersInjector implements MembersInjector<PlaidValueFragment> {
  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  private final Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider;

  public PlaidValueFragment_MembersInjector(
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider) {
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
    this.plaidAnalyticsServiceProvider = plaidAnalyticsServiceProvider;
  }

  public static MembersInjector<PlaidValueFragment> create(
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider) {
    return new PlaidValueFragment_MembersInjector(stateAnalyticsServiceProvider, plaidAnalyticsServiceProvider);
  }

  /**
   * The state analytics service is fetched and set before the Plaid one. If a provider's get()
   * throws, fields set before it stay set and later ones are left untouched.
   */
  @Override
  public void injectMembers(PlaidValueFragment instance) {
    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
    injectPlaidAnalyticsService(instance, plaidAnalyticsServiceProvider.get());
  }

  public static void injectStateAnalyticsService(PlaidValueFragment instance,
      StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }

  public static void injectPlaidAnalyticsService(PlaidValueFragment instance,
      PlaidAnalyticsService plaidAnalyticsService) {
    instance.plaidAnalyticsService = plaidAnalyticsService;
  }
}
