/*
 * Fills the dependency fields of a CategoryOffersFragment from seven javax.inject providers. The
 * providers are fixed when the injector is built, either through the constructor or through
 * create, which forwards all seven in the same order. Each injectMembers call asks every provider
 * once and hands the result to the matching static inject method, which assigns it straight to a
 * field of the fragment. Because the injector writes those fields directly from this package, the
 * fragment must declare them with at least package visibility.
 */
package com.solsaren.client.ui.main.offers.category;

import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.offers.OffersWizardManager;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CategoryOffersFragment_MembersInjector
    implements MembersInjector<CategoryOffersFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<UiErrorHandler> errorHandlerProvider;

  private final Provider<OffersWizardManager> offersWizardManagerProvider;

  private final Provider<WalletWizardManager> walletWizardManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<OffersAnalyticsService> offersEventLoggerProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsProvider;

  /**
   * Only stores the providers and calls none of them, so any exception a provider throws surfaces
   * when injectMembers runs, not here.
   */
  public CategoryOffersFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<UiErrorHandler> errorHandlerProvider,
      Provider<OffersWizardManager> offersWizardManagerProvider,
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OffersAnalyticsService> offersEventLoggerProvider,
      Provider<StateAnalyticsService> stateAnalyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.offersWizardManagerProvider = offersWizardManagerProvider;
    this.walletWizardManagerProvider = walletWizardManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.offersEventLoggerProvider = offersEventLoggerProvider;
    this.stateAnalyticsProvider = stateAnalyticsProvider;
  }

  /**
   * Returns a new injector on every call, passing the providers to the constructor unchanged;
   * nothing is shared or cached here.
   */
  public static MembersInjector<CategoryOffersFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<UiErrorHandler> errorHandlerProvider,
      Provider<OffersWizardManager> offersWizardManagerProvider,
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OffersAnalyticsService> offersEventLoggerProvider,
      Provider<StateAnalyticsService> stateAnalyticsProvider) {
    return new CategoryOffersFragment_MembersInjector(
        factoryProvider,
        errorHandlerProvider,
        offersWizardManagerProvider,
        walletWizardManagerProvider,
        eventBusProvider,
        offersEventLoggerProvider,
        stateAnalyticsProvider);
  }

  /**
   * Providers are resolved in a fixed order, from factory to stateAnalytics, so any side effects
   * of their get calls happen in that order. A provider that returns null leaves the matching
   * field null, because no check is made. Calling this again on the same fragment asks every
   * provider again and overwrites all seven fields.
   */
  @Override
  public void injectMembers(CategoryOffersFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectOffersWizardManager(instance, offersWizardManagerProvider.get());
    injectWalletWizardManager(instance, walletWizardManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectOffersEventLogger(instance, offersEventLoggerProvider.get());
    injectStateAnalytics(instance, stateAnalyticsProvider.get());
  }

  /**
   * Each static inject method assigns one field with no check. It can be called directly with a
   * value already in hand to set that single field without any provider.
   */
  public static void injectFactory(CategoryOffersFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectErrorHandler(
      CategoryOffersFragment instance, UiErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectOffersWizardManager(
      CategoryOffersFragment instance, OffersWizardManager offersWizardManager) {
    instance.offersWizardManager = offersWizardManager;
  }

  public static void injectWalletWizardManager(
      CategoryOffersFragment instance, WalletWizardManager walletWizardManager) {
    instance.walletWizardManager = walletWizardManager;
  }

  public static void injectEventBus(CategoryOffersFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The OffersAnalyticsService value is stored in the field named offersEventLogger.
   */
  public static void injectOffersEventLogger(
      CategoryOffersFragment instance, OffersAnalyticsService offersEventLogger) {
    instance.offersEventLogger = offersEventLogger;
  }

  public static void injectStateAnalytics(
      CategoryOffersFragment instance, StateAnalyticsService stateAnalytics) {
    instance.stateAnalytics = stateAnalytics;
  }
}
