/*
 * Dagger members injector that sets two fields on an existing WalletViewModel: the app Store and
 * the transfer analytics service. create wraps both providers, and injectMembers asks each
 * provider for a value on every call and assigns them store first, then logger, through the static
 * inject methods. Those methods can also be called on their own with values already in hand.
 */
package com.solsaren.client.ui.main.wallet;

import com.solsaren.client.analytics.TransferAnalyticsService;
import com.solsaren.client.arch.redux.core.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

import redux.api.Store;

public final class WalletViewModel_MembersInjector implements MembersInjector<WalletViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  /**
   * Source for the view model's transferEventLogger field, of type TransferAnalyticsService.
   */
  private final Provider<TransferAnalyticsService> transferEventLoggerProvider;

  public WalletViewModel_MembersInjector(Provider<Store<AppState>> storeProvider,
      Provider<TransferAnalyticsService> transferEventLoggerProvider) {
    this.storeProvider = storeProvider;
    this.transferEventLoggerProvider = transferEventLoggerProvider;
  }

  public static MembersInjector<WalletViewModel> create(Provider<Store<AppState>> storeProvider,
      Provider<TransferAnalyticsService> transferEventLoggerProvider) {
    return new WalletViewModel_MembersInjector(storeProvider, transferEventLoggerProvider);
  }

  @Override
  public void injectMembers(WalletViewModel instance) {
    injectStore(instance, storeProvider.get());
    injectTransferEventLogger(instance, transferEventLoggerProvider.get());
  }

  public static void injectStore(WalletViewModel instance, Store<AppState> store) {
    instance.store = store;
  }

  public static void injectTransferEventLogger(WalletViewModel instance,
      TransferAnalyticsService transferEventLogger) {
    instance.transferEventLogger = transferEventLogger;
  }
}
