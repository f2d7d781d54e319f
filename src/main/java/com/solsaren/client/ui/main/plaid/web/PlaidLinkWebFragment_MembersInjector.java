/*
 * Fills two analytics-service fields on an existing PlaidLinkWebFragment from Dagger providers.
 * The constructor or create stores the providers. Each injectMembers call asks each provider for a
 * value and writes it into the fragment, state analytics first and Plaid analytics second. The
 * static inject methods each set one field and can be called without an injector instance.
 */
package com.solsaren.client.ui.main.plaid.web;

import com.solsaren.client.analytics.PlaidAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaidLinkWebFragment_MembersInjector implements MembersInjector<PlaidLinkWebFragment> {
  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  private final Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider;

  public PlaidLinkWebFragment_MembersInjector(
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider) {
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
    this.plaidAnalyticsServiceProvider = plaidAnalyticsServiceProvider;
  }

  public static MembersInjector<PlaidLinkWebFragment> create(
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider) {
    return new PlaidLinkWebFragment_MembersInjector(
        stateAnalyticsServiceProvider, plaidAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(PlaidLinkWebFragment instance) {
    // Providers are queried only here, at injection time, not at construction, so how a provider
    // is bound decides whether fragments share one service.
    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
    injectPlaidAnalyticsService(instance, plaidAnalyticsServiceProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible from this package, and a
   * null argument simply leaves the field null.
   */
  public static void injectStateAnalyticsService(
      PlaidLinkWebFragment instance, StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }

  public static void injectPlaidAnalyticsService(
      PlaidLinkWebFragment instance, PlaidAnalyticsService plaidAnalyticsService) {
    instance.plaidAnalyticsService = plaidAnalyticsService;
  }
}
