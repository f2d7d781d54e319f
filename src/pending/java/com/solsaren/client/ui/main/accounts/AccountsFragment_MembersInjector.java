/*
 * Fills an AccountsFragment's EventBus field and its accounts analytics field. injectMembers
 * resolves the EventBus provider first and the analytics provider second, then passes each value
 * to a static setter that assigns one field directly. The setters are public, so a single field
 * can be set without going through a provider.
 */
package com.solsaren.client.ui.main.accounts;

import com.solsaren.client.analytics.AccountsAnalyticsService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountsFragment_MembersInjector implements MembersInjector<AccountsFragment> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Its type is AccountsAnalyticsService, although it feeds the fragment field named
   * accountsEventLogger.
   */
  private final Provider<AccountsAnalyticsService> accountsEventLoggerProvider;

  public AccountsFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AccountsAnalyticsService> accountsEventLoggerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.accountsEventLoggerProvider = accountsEventLoggerProvider;
  }

  public static MembersInjector<AccountsFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<AccountsAnalyticsService> accountsEventLoggerProvider) {
    return new AccountsFragment_MembersInjector(eventBusProvider, accountsEventLoggerProvider);
  }

  @Override
  public void injectMembers(AccountsFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectAccountsEventLogger(instance, accountsEventLoggerProvider.get());
  }

  public static void injectEventBus(AccountsFragment instance, EventBus eventBus) {
    // Overwritten on each call, with no check for null.
    instance.eventBus = eventBus;
  }

  public static void injectAccountsEventLogger(
      AccountsFragment instance, AccountsAnalyticsService accountsEventLogger) {
    instance.accountsEventLogger = accountsEventLogger;
  }
}
