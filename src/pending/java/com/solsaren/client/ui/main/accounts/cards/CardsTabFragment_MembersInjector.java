/*
 * Writes four dependencies into an existing CardsTabFragment: the accounts analytics service, the
 * wallet wizard manager, the view model factory and the state analytics service. The constructor
 * and create only keep the providers, and nothing is resolved until injectMembers. That method
 * asks each provider for a value in the order listed and hands it to the matching static setter.
 * Each setter assigns one field directly, so the fields must be reachable from this package, and
 * each setter can be used alone to set one field.
 */
package com.solsaren.client.ui.main.accounts.cards;

import com.solsaren.client.analytics.AccountsAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardsTabFragment_MembersInjector
    implements MembersInjector<CardsTabFragment> {
  private final Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider;

  private final Provider<WalletWizardManager> walletWizardManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  public CardsTabFragment_MembersInjector(
      Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider,
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    this.accountsAnalyticsServiceProvider = accountsAnalyticsServiceProvider;
    this.walletWizardManagerProvider = walletWizardManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
  }

  /**
   * Same as the constructor but returns the MembersInjector interface type, with parameters in the
   * same order as the fields.
   */
  public static MembersInjector<CardsTabFragment> create(
      Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider,
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    return new CardsTabFragment_MembersInjector(accountsAnalyticsServiceProvider, walletWizardManagerProvider, viewModelFactoryProvider, stateAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(CardsTabFragment instance) {
    // Every call of injectMembers asks all four providers again, so injecting twice may store
    // different objects if a provider returns a new one each time.
    injectAccountsAnalyticsService(instance, accountsAnalyticsServiceProvider.get());
    injectWalletWizardManager(instance, walletWizardManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
  }

  public static void injectAccountsAnalyticsService(CardsTabFragment instance,
      AccountsAnalyticsService accountsAnalyticsService) {
    instance.accountsAnalyticsService = accountsAnalyticsService;
  }

  public static void injectWalletWizardManager(CardsTabFragment instance,
      WalletWizardManager walletWizardManager) {
    instance.walletWizardManager = walletWizardManager;
  }

  public static void injectViewModelFactory(CardsTabFragment instance,
      ViewModelFactory viewModelFactory) {
    // Stores the value as given, null included, replacing any prior value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStateAnalyticsService(CardsTabFragment instance,
      StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }
}
