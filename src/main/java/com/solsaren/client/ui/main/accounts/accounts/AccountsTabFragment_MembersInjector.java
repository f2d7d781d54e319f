/*
 * Writes six dependencies straight into the fields of an existing AccountsTabFragment: the wallet
 * wizard manager, the EventBus, three analytics services and the view model factory. The
 * constructor and create only keep the providers, and nothing is resolved until injectMembers.
 * That method asks each provider for one value and passes it to a static setter that assigns one
 * field. Those setters can also be called alone to set a single field without a provider.
 */
package com.solsaren.client.ui.main.accounts.accounts;

import com.solsaren.client.analytics.AccountsAnalyticsService;
import com.solsaren.client.analytics.PlaidAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountsTabFragment_MembersInjector
    implements MembersInjector<AccountsTabFragment> {
  private final Provider<WalletWizardManager> walletWizardManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Named after the fragment field accountsEventLogger that it fills, although its type is
   * AccountsAnalyticsService.
   */
  private final Provider<AccountsAnalyticsService> accountsEventLoggerProvider;

  private final Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AccountsTabFragment_MembersInjector(
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AccountsAnalyticsService> accountsEventLoggerProvider,
      Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.walletWizardManagerProvider = walletWizardManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.accountsEventLoggerProvider = accountsEventLoggerProvider;
    this.plaidAnalyticsServiceProvider = plaidAnalyticsServiceProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type; the six
   * providers are taken in the same order as the fields.
   */
  public static MembersInjector<AccountsTabFragment> create(
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AccountsAnalyticsService> accountsEventLoggerProvider,
      Provider<PlaidAnalyticsService> plaidAnalyticsServiceProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountsTabFragment_MembersInjector(walletWizardManagerProvider, eventBusProvider, accountsEventLoggerProvider, plaidAnalyticsServiceProvider, stateAnalyticsServiceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountsTabFragment instance) {
    // Providers are resolved one after another in this order, walletWizardManager first and
    // viewModelFactory last. All six are asked again on every injectMembers call, so injecting
    // twice may store different objects if a provider returns a new one each time.
    injectWalletWizardManager(instance, walletWizardManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAccountsEventLogger(instance, accountsEventLoggerProvider.get());
    injectPlaidAnalyticsService(instance, plaidAnalyticsServiceProvider.get());
    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectWalletWizardManager(AccountsTabFragment instance,
      WalletWizardManager walletWizardManager) {
    // Plain field assignment with no null check: a null is stored as given and any earlier value
    // is replaced. The fragment's fields must be visible from this package for these setters to
    // compile.
    instance.walletWizardManager = walletWizardManager;
  }

  public static void injectEventBus(AccountsTabFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccountsEventLogger(AccountsTabFragment instance,
      AccountsAnalyticsService accountsEventLogger) {
    instance.accountsEventLogger = accountsEventLogger;
  }

  public static void injectPlaidAnalyticsService(AccountsTabFragment instance,
      PlaidAnalyticsService plaidAnalyticsService) {
    instance.plaidAnalyticsService = plaidAnalyticsService;
  }

  public static void injectStateAnalyticsService(AccountsTabFragment instance,
      StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }

  public static void injectViewModelFactory(AccountsTabFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
