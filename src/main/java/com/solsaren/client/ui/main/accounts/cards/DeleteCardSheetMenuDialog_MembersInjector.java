/*
 * Sets the single AccountsAnalyticsService field of an existing DeleteCardSheetMenuDialog.
 * injectMembers resolves the provider once per call and passes the value to the static setter.
 * That setter can also be called directly to set the field without a provider.
 */
package com.solsaren.client.ui.main.accounts.cards;

import com.solsaren.client.analytics.AccountsAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteCardSheetMenuDialog_MembersInjector
    implements MembersInjector<DeleteCardSheetMenuDialog> {
  private final Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider;

  public DeleteCardSheetMenuDialog_MembersInjector(
      Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider) {
    this.accountsAnalyticsServiceProvider = accountsAnalyticsServiceProvider;
  }

  public static MembersInjector<DeleteCardSheetMenuDialog> create(
      Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider) {
    return new DeleteCardSheetMenuDialog_MembersInjector(accountsAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(DeleteCardSheetMenuDialog instance) {
    injectAccountsAnalyticsService(instance, accountsAnalyticsServiceProvider.get());
  }

  public static void injectAccountsAnalyticsService(DeleteCardSheetMenuDialog instance,
      AccountsAnalyticsService accountsAnalyticsService) {
    // A plain assignment: a null value is stored as is, and any earlier value is overwritten.
    instance.accountsAnalyticsService = accountsAnalyticsService;
  }
}
