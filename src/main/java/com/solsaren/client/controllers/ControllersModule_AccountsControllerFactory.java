/*
 * Produces AccountsController instances by calling ControllersModule.accountsController with
 * values taken from three providers. get() forwards the stored module and providers to
 * provideInstance, which resolves the network API, the repository and the wallet controller, then
 * hands them to proxyAccountsController. The proxy is where the module method actually runs. It
 * rejects a null result with a NullPointerException carrying the given message, since the provider
 * method is not marked @Nullable.
 */
package com.solsaren.client.controllers;

import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.repositories.AccountsAndCardsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllersModule_AccountsControllerFactory implements Factory<AccountsController> {
  /**
   * The module instance whose accountsController method is invoked; that method, not this factory,
   * decides how the controller is built.
   */
  private final ControllersModule module;

  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<AccountsAndCardsRepository> accountsAndCardsRepositoryProvider;

  private final Provider<WalletController> walletControllerProvider;

  public ControllersModule_AccountsControllerFactory(ControllersModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<AccountsAndCardsRepository> accountsAndCardsRepositoryProvider,
      Provider<WalletController> walletControllerProvider) {
    this.module = module;
    this.networkAPIProvider = networkAPIProvider;
    this.accountsAndCardsRepositoryProvider = accountsAndCardsRepositoryProvider;
    this.walletControllerProvider = walletControllerProvider;
  }

  @Override
  public AccountsController get() {
    return provideInstance(module, networkAPIProvider, accountsAndCardsRepositoryProvider, walletControllerProvider);
  }

  public static AccountsController provideInstance(ControllersModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<AccountsAndCardsRepository> accountsAndCardsRepositoryProvider,
      Provider<WalletController> walletControllerProvider) {
    // Each provider is asked again on every call, so whether the same WalletController comes back
    // depends on that provider's own binding.
    return proxyAccountsController(module, networkAPIProvider.get(), accountsAndCardsRepositoryProvider.get(), walletControllerProvider.get());
  }

  public static ControllersModule_AccountsControllerFactory create(ControllersModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<AccountsAndCardsRepository> accountsAndCardsRepositoryProvider,
      Provider<WalletController> walletControllerProvider) {
    return new ControllersModule_AccountsControllerFactory(module, networkAPIProvider, accountsAndCardsRepositoryProvider, walletControllerProvider);
  }

  /**
   * Usable without providers: pass the module and already-resolved dependencies to get the same
   * null-checked result.
   */
  public static AccountsController proxyAccountsController(ControllersModule instance,
      NetworkAPI networkAPI, AccountsAndCardsRepository accountsAndCardsRepository,
      WalletController walletController) {
    return Preconditions.checkNotNull(instance.accountsController(networkAPI, accountsAndCardsRepository, walletController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
