/*
 * Supplies AccountsMiddleware instances built from four dependencies: a NetworkAPI, an
 * AccountsAnalyticsService, an AuthService and an rx Scheduler. The Scheduler's Provider is named
 * for the main scheduler. Each dependency arrives through a Provider that is kept unresolved until
 * get(). Because Factory extends Provider, the AccountsAnalyticsService Provider can itself be a
 * factory such as AccountsAnalyticsService_Factory. Static helpers allow building from Providers,
 * wrapping Providers, or constructing directly from values.
 */
package com.solsaren.client.arch.redux.accounts;

import com.solsaren.client.analytics.AccountsAnalyticsService;
import dosh.core.authentication.AuthService;
import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class AccountsMiddleware_Factory implements Factory<AccountsMiddleware> {
  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider;

  private final Provider<AuthService> authServiceProvider;

  /**
   * A Provider of the general rx Scheduler type. The middleware receives whatever Scheduler this
   * Provider returns.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  public AccountsMiddleware_Factory(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.accountsAnalyticsServiceProvider = accountsAnalyticsServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  /**
   * A new middleware is built on each call, with all four Providers resolved again. This factory
   * retains no instance.
   */
  @Override
  public AccountsMiddleware get() {
    return provideInstance(networkAPIProvider, accountsAnalyticsServiceProvider, authServiceProvider, mainSchedulerProvider);
  }

  public static AccountsMiddleware provideInstance(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    // The four Providers are resolved left to right. NetworkAPI comes first and the Scheduler
    // last, so a failure partway through leaves no middleware constructed.
    return new AccountsMiddleware(networkAPIProvider.get(), accountsAnalyticsServiceProvider.get(), authServiceProvider.get(), mainSchedulerProvider.get());
  }

  public static AccountsMiddleware_Factory create(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    // Stores the four Providers without resolving them.
    return new AccountsMiddleware_Factory(networkAPIProvider, accountsAnalyticsServiceProvider, authServiceProvider, mainSchedulerProvider);
  }

  /**
   * Direct construction for callers holding all four dependencies, in constructor order.
   */
  public static AccountsMiddleware newAccountsMiddleware(
      NetworkAPI networkAPI,
      AccountsAnalyticsService accountsAnalyticsService,
      AuthService authService,
      Scheduler mainScheduler) {
    return new AccountsMiddleware(networkAPI, accountsAnalyticsService, authService, mainScheduler);
  }
}
