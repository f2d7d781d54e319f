/*
 * Fills four fields of an existing DonateModalFragment: a WalletWizardManager, a
 * WalletAnalyticsService, a ViewModelFactory and a StateAnalyticsService. injectMembers fetches
 * one value from each held provider in that order and assigns it through a matching static helper.
 * Each helper writes the fragment field directly, so those fields must stay visible within this
 * package. Unlike the activity injectors in this package, it calls no base-class injector.
 */
package com.solsaren.client.ui.main.wallet.transactions;

import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.analytics.WalletAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonateModalFragment_MembersInjector implements MembersInjector<DonateModalFragment> {
  private final Provider<WalletWizardManager> walletWizardManagerProvider;

  private final Provider<WalletAnalyticsService> walletAnalyticsServiceProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsProvider;

  /**
   * Keeps the providers unqueried until injectMembers. A provider that returns null leaves the
   * matching field null.
   */
  public DonateModalFragment_MembersInjector(Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<WalletAnalyticsService> walletAnalyticsServiceProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<StateAnalyticsService> stateAnalyticsProvider) {
    this.walletWizardManagerProvider = walletWizardManagerProvider;
    this.walletAnalyticsServiceProvider = walletAnalyticsServiceProvider;
    this.factoryProvider = factoryProvider;
    this.stateAnalyticsProvider = stateAnalyticsProvider;
  }

  public static MembersInjector<DonateModalFragment> create(Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<WalletAnalyticsService> walletAnalyticsServiceProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<StateAnalyticsService> stateAnalyticsProvider) {
    return new DonateModalFragment_MembersInjector(walletWizardManagerProvider, walletAnalyticsServiceProvider, factoryProvider,
        stateAnalyticsProvider);
  }

  /**
   * Each call queries every provider again and overwrites all four fields, so calling it on a
   * fragment that is already set up replaces its dependencies.
   */
  @Override
  public void injectMembers(DonateModalFragment instance) {
    injectWalletWizardManager(instance, walletWizardManagerProvider.get());
    injectWalletAnalyticsService(instance, walletAnalyticsServiceProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectStateAnalytics(instance, stateAnalyticsProvider.get());
  }

  public static void injectWalletWizardManager(DonateModalFragment instance, WalletWizardManager walletWizardManager) {
    instance.walletWizardManager = walletWizardManager;
  }

  public static void injectWalletAnalyticsService(DonateModalFragment instance,
      WalletAnalyticsService walletAnalyticsService) {
    instance.walletAnalyticsService = walletAnalyticsService;
  }

  /**
   * Takes the value itself, not a provider, so callers can set this field on its own.
   */
  public static void injectFactory(DonateModalFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectStateAnalytics(DonateModalFragment instance,
      StateAnalyticsService stateAnalytics) {
    instance.stateAnalytics = stateAnalytics;
  }
}
