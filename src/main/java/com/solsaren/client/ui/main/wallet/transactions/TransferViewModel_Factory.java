/*
 * Builds TransferViewModel objects from two providers: one for the AppState Store and one for a
 * TransferAnalyticsService. Both providers are kept as given and only queried inside
 * provideInstance. Each get() therefore makes a new view model from whatever the providers return
 * at that moment.
 */
package com.solsaren.client.ui.main.wallet.transactions;

import com.solsaren.client.analytics.TransferAnalyticsService;
import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class TransferViewModel_Factory implements Factory<TransferViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<TransferAnalyticsService> transferEventLoggerProvider;

  public TransferViewModel_Factory(Provider<Store<AppState>> storeProvider,
      Provider<TransferAnalyticsService> transferEventLoggerProvider) {
    this.storeProvider = storeProvider;
    this.transferEventLoggerProvider = transferEventLoggerProvider;
  }

  @Override
  public TransferViewModel get() {
    return provideInstance(storeProvider, transferEventLoggerProvider);
  }

  /**
   * Java evaluates arguments left to right, so the Store is fetched before the analytics service.
   * Each call builds a new view model.
   */
  public static TransferViewModel provideInstance(Provider<Store<AppState>> storeProvider,
      Provider<TransferAnalyticsService> transferEventLoggerProvider) {
    return new TransferViewModel(storeProvider.get(), transferEventLoggerProvider.get());
  }

  public static TransferViewModel_Factory create(Provider<Store<AppState>> storeProvider,
      Provider<TransferAnalyticsService> transferEventLoggerProvider) {
    return new TransferViewModel_Factory(storeProvider, transferEventLoggerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static TransferViewModel newTransferViewModel(Store<AppState> store,
      TransferAnalyticsService transferEventLogger) {
    return new TransferViewModel(store, transferEventLogger);
  }
}
