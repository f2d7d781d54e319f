/*
 * Static setters, each writing one dependency into an AccountsFragment field: the accounts
 * analytics logger, the state analytics service and the view-model factory. The class holds no
 * providers, so the caller resolves each value itself.
 */
package app.injection.accounts;

import com.solsaren.client.ui.main.accounts.AccountsFragment;

import analytics.AccountsAndCardsAnalytics;
import com.solsaren.client.analytics.StateAnalyticsService;

import app.di.factories.ViewModelFactory;

import dagger.MembersInjector;

public final class AccountsFragmentMembersInjector {
  public static void injectAccountsAndCardsAnalytics(AccountsFragment instance,
      AccountsAndCardsAnalytics accountsAndCardsAnalytics) {
    // The field name differs from the parameter: the analytics object is stored in
    // accountsEventLogger.
    instance.accountsEventLogger = accountsAndCardsAnalytics;
  }

  public static void injectStateAnalyticsService(AccountsFragment instance,
      StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }

  public static void injectViewModelFactory(AccountsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
