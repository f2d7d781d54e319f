/*
 * Fills four fields of a PlaidAccountsListFragment through the Dagger MembersInjector contract: an
 * error handler, a ViewModelFactory and two analytics services. One provider is kept per field.
 * injectMembers asks the providers in a fixed order and hands each value to a matching static
 * setter, which writes the fragment's field directly. The setters also stand alone, so a caller
 * with ready values can fill single fields without the providers.
 */
package com.solsaren.client.ui.main.plaid.accounts.list;

import com.solsaren.client.analytics.PlaidAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.UiErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaidAccountsListFragment_MembersInjector implements MembersInjector<PlaidAccountsListFragment> {
  private final Provider<UiErrorHandler> errorHandlerProvider;

  /**
   * Typed with com.solsaren.client.ui.ViewModelFactory, which is a different class from the
   * app.di.factories.ViewModelFactory injected into AddPayPalAccountFragment.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  private final Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider;

  public PlaidAccountsListFragment_MembersInjector(Provider<UiErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
    this.plaidAnalyticsServiceProvider = plaidAnalyticsServiceProvider;
  }

  public static MembersInjector<PlaidAccountsListFragment> create(
      Provider<UiErrorHandler> errorHandlerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider) {
    return new PlaidAccountsListFragment_MembersInjector(errorHandlerProvider, viewModelFactoryProvider, stateAnalyticsServiceProvider, plaidAnalyticsServiceProvider);
  }

  /**
   * Fields are set in this order: error handler, view model factory, state analytics, then Plaid
   * analytics. For example, if the third provider throws, the first two fields are already written
   * and the last two are not.
   */
  @Override
  public void injectMembers(PlaidAccountsListFragment instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
    injectPlaidAnalyticsService(instance, plaidAnalyticsServiceProvider.get());
  }

  public static void injectErrorHandler(PlaidAccountsListFragment instance,
      UiErrorHandler errorHandler) {
    // Direct writes like this need the fragment's fields to be non-private and the fragment to
    // share this package.
    instance.errorHandler = errorHandler;
  }

  public static void injectViewModelFactory(PlaidAccountsListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStateAnalyticsService(PlaidAccountsListFragment instance,
      StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }

  public static void injectPlaidAnalyticsService(PlaidAccountsListFragment instance,
      PlaidAnalyticsService plaidAnalyticsService) {
    instance.plaidAnalyticsService = plaidAnalyticsService;
  }
}
