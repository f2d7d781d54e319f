/*
 * Builds WalletController objects for an injection graph from a network API and two wallet
 * repositories. Callers either hold a factory made by create() and call get(), which routes
 * through provideInstance, or call newWalletController with ready objects. Both paths pass
 * arguments in network, wallet, transactions order, matching the WalletController constructor.
 */
package com.solsaren.client.controllers;

import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.repositories.WalletRepository;
import com.solsaren.client.repositories.WalletTransactionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new WalletController and reads all three providers anew. Whether the
 * repositories are shared depends on those providers, not on this class.
 */
public final class WalletController_Factory implements Factory<WalletController> {
  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<WalletTransactionsRepository> walletTransactionsRepositoryProvider;

  /**
   * Only stores the providers; none is read until get(), so the bound objects can be created later
   * than the factory.
   */
  public WalletController_Factory(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<WalletTransactionsRepository> walletTransactionsRepositoryProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.walletTransactionsRepositoryProvider = walletTransactionsRepositoryProvider;
  }

  @Override
  public WalletController get() {
    return provideInstance(
        networkAPIProvider, walletRepositoryProvider, walletTransactionsRepositoryProvider);
  }

  public static WalletController provideInstance(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<WalletTransactionsRepository> walletTransactionsRepositoryProvider) {
    // Arguments are evaluated left to right; if a provider throws, the later providers are not
    // read and no controller is built.
    return new WalletController(
        networkAPIProvider.get(),
        walletRepositoryProvider.get(),
        walletTransactionsRepositoryProvider.get());
  }

  public static WalletController_Factory create(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<WalletTransactionsRepository> walletTransactionsRepositoryProvider) {
    return new WalletController_Factory(
        networkAPIProvider, walletRepositoryProvider, walletTransactionsRepositoryProvider);
  }

  /**
   * The third parameter is named transactionsRepository but takes the same position as the
   * walletTransactionsRepositoryProvider value in provideInstance.
   */
  public static WalletController newWalletController(
      NetworkAPI networkAPI,
      WalletRepository walletRepository,
      WalletTransactionsRepository transactionsRepository) {
    return new WalletController(networkAPI, walletRepository, transactionsRepository);
  }
}
