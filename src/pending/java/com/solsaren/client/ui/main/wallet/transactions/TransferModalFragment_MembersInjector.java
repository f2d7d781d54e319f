/*
 * Fills four fields of an existing TransferModalFragment with a WalletWizardManager, a
 * ViewModelFactory, a StateAnalyticsService and a TransferAnalyticsService. injectMembers asks
 * each held provider once, in that order. It hands each value to a static helper that writes the
 * fragment field directly, which requires those fields to be reachable from this package. The
 * first three fields match those filled for DonateModalFragment; the fourth holds transfer
 * analytics instead of wallet analytics.
 */
package com.solsaren.client.ui.main.wallet.transactions;

import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.analytics.TransferAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferModalFragment_MembersInjector implements MembersInjector<TransferModalFragment> {
  private final Provider<WalletWizardManager> walletWizardManagerProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsProvider;

  private final Provider<TransferAnalyticsService> transferAnalyticsServiceProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers.
   */
  public TransferModalFragment_MembersInjector(Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<StateAnalyticsService> stateAnalyticsProvider,
      Provider<TransferAnalyticsService> transferAnalyticsServiceProvider) {
    this.walletWizardManagerProvider = walletWizardManagerProvider;
    this.factoryProvider = factoryProvider;
    this.stateAnalyticsProvider = stateAnalyticsProvider;
    this.transferAnalyticsServiceProvider = transferAnalyticsServiceProvider;
  }

  public static MembersInjector<TransferModalFragment> create(Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<StateAnalyticsService> stateAnalyticsProvider,
      Provider<TransferAnalyticsService> transferAnalyticsServiceProvider) {
    return new TransferModalFragment_MembersInjector(walletWizardManagerProvider, factoryProvider, stateAnalyticsProvider, transferAnalyticsServiceProvider);
  }

  /**
   * Repeating the call fetches the values again and overwrites every field. Fields are set one at
   * a time, so if a provider throws, the earlier fields stay set and the later ones are left
   * untouched.
   */
  @Override
  public void injectMembers(TransferModalFragment instance) {
    injectWalletWizardManager(instance, walletWizardManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectStateAnalytics(instance, stateAnalyticsProvider.get());
    injectTransferAnalyticsService(instance, transferAnalyticsServiceProvider.get());
  }

  public static void injectWalletWizardManager(TransferModalFragment instance,
      WalletWizardManager walletWizardManager) {
    instance.walletWizardManager = walletWizardManager;
  }

  public static void injectFactory(TransferModalFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectStateAnalytics(TransferModalFragment instance,
      StateAnalyticsService stateAnalytics) {
    instance.stateAnalytics = stateAnalytics;
  }

  /**
   * Takes a ready value, so this field can be set without the injector or its providers.
   */
  public static void injectTransferAnalyticsService(TransferModalFragment instance,
      TransferAnalyticsService transferAnalyticsService) {
    instance.transferAnalyticsService = transferAnalyticsService;
  }
}
