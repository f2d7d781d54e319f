/*
 * Fills five dependency fields of an OffersMapFragment from javax.inject providers captured at
 * construction. injectMembers asks each provider once per call and passes the value to a static
 * setter that writes the field directly, so the fragment's fields need at least package
 * visibility. Unlike the category and nearby-featured injectors, this one injects no EventBus, and
 * here the analytics field is named stateAnalyticsService.
 */
package com.solsaren.client.ui.main.offers.map;

import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.offers.OffersWizardManager;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersMapFragment_MembersInjector implements MembersInjector<OffersMapFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OffersWizardManager> offersWizardManagerProvider;

  private final Provider<WalletWizardManager> walletWizardManagerProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  private final Provider<UiErrorHandler> errorHandlerProvider;

  /**
   * Only keeps the providers; none of them is called until injectMembers runs.
   */
  public OffersMapFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OffersWizardManager> offersWizardManagerProvider,
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<UiErrorHandler> errorHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.offersWizardManagerProvider = offersWizardManagerProvider;
    this.walletWizardManagerProvider = walletWizardManagerProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Returns a fresh injector on every call and forwards the providers in constructor order.
   */
  public static MembersInjector<OffersMapFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OffersWizardManager> offersWizardManagerProvider,
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<UiErrorHandler> errorHandlerProvider) {
    return new OffersMapFragment_MembersInjector(
        viewModelFactoryProvider,
        offersWizardManagerProvider,
        walletWizardManagerProvider,
        stateAnalyticsServiceProvider,
        errorHandlerProvider);
  }

  /**
   * Fields are set in this order: view model factory, the two wizard managers, analytics, then the
   * error handler. A null from any provider is stored as is, since nothing checks it.
   */
  @Override
  public void injectMembers(OffersMapFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOffersWizardManager(instance, offersWizardManagerProvider.get());
    injectWalletWizardManager(instance, walletWizardManagerProvider.get());
    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * These static setters each write a single field with no check and work without any provider, so
   * a caller holding a value can set one field alone.
   */
  public static void injectViewModelFactory(
      OffersMapFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOffersWizardManager(
      OffersMapFragment instance, OffersWizardManager offersWizardManager) {
    instance.offersWizardManager = offersWizardManager;
  }

  public static void injectWalletWizardManager(
      OffersMapFragment instance, WalletWizardManager walletWizardManager) {
    instance.walletWizardManager = walletWizardManager;
  }

  public static void injectStateAnalyticsService(
      OffersMapFragment instance, StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }

  public static void injectErrorHandler(OffersMapFragment instance, UiErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
