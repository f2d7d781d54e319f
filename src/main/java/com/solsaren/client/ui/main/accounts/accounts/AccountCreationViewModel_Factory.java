/*
 * Builds AccountCreationViewModel instances from two providers, one for the redux Store of
 * AppState and one for StateAnalyticsService. The instance method get hands off to the static
 * provideInstance, which pulls a value from each provider at call time and constructs a new view
 * model, so nothing is cached here. newAccountCreationViewModel skips the providers for callers
 * that already hold both dependencies.
 */
package com.solsaren.client.ui.main.accounts.accounts;

import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class AccountCreationViewModel_Factory
    implements Factory<AccountCreationViewModel> {
  /**
   * Kept as a provider rather than a resolved store so that each get call asks it anew; whether
   * that yields the same store each time depends on the provider.
   */
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  public AccountCreationViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    this.storeProvider = storeProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
  }

  @Override
  public AccountCreationViewModel get() {
    return provideInstance(storeProvider, stateAnalyticsServiceProvider);
  }

  public static AccountCreationViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    return new AccountCreationViewModel(storeProvider.get(), stateAnalyticsServiceProvider.get());
  }

  public static AccountCreationViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider) {
    return new AccountCreationViewModel_Factory(storeProvider, stateAnalyticsServiceProvider);
  }

  public static AccountCreationViewModel newAccountCreationViewModel(Store<AppState> store,
      StateAnalyticsService stateAnalyticsService) {
    return new AccountCreationViewModel(store, stateAnalyticsService);
  }
}
