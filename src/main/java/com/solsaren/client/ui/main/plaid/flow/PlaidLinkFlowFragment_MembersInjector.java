/*
 * Supplies a PlaidLinkFlowFragment with a ViewModelFactory and a GalneRixAnalyticsService through
 * the Dagger MembersInjector contract. A provider is stored per field. injectMembers draws from
 * the view model factory provider first and the analytics provider second, passing each value to a
 * static setter that assigns the fragment's field directly.
 */
package com.solsaren.client.ui.main.plaid.flow;

import com.solsaren.client.analytics.GalneRixAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaidLinkFlowFragment_MembersInjector implements MembersInjector<PlaidLinkFlowFragment> {
  /**
   * This is the com.solsaren.client.ui ViewModelFactory, the same type the Plaid accounts list
   * fragment receives, not the app.di.factories one.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<GalneRixAnalyticsService> galneRixAnalyticsServiceProvider;

  public PlaidLinkFlowFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GalneRixAnalyticsService> galneRixAnalyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.galneRixAnalyticsServiceProvider = galneRixAnalyticsServiceProvider;
  }

  public static MembersInjector<PlaidLinkFlowFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GalneRixAnalyticsService> galneRixAnalyticsServiceProvider) {
    return new PlaidLinkFlowFragment_MembersInjector(viewModelFactoryProvider, galneRixAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(PlaidLinkFlowFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGalneRixAnalyticsService(instance, galneRixAnalyticsServiceProvider.get());
  }

  public static void injectViewModelFactory(PlaidLinkFlowFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Can be called alone to set only the analytics field, leaving the view model factory field as
   * it was.
   */
  public static void injectGalneRixAnalyticsService(PlaidLinkFlowFragment instance,
      GalneRixAnalyticsService galneRixAnalyticsService) {
    instance.galneRixAnalyticsService = galneRixAnalyticsService;
  }
}
