/*
 * Builds WalletMiddleware from four providers: the network API, a main scheduler, an io scheduler
 * and wallet analytics. get() resolves all four through provideInstance on every call. create()
 * stores providers for later use, and newWalletMiddleware accepts resolved objects.
 */
package com.solsaren.client.arch.redux.wallet;

import com.solsaren.client.analytics.WalletAnalyticsService;
import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class WalletMiddleware_Factory implements Factory<WalletMiddleware> {
  private final Provider<NetworkAPI> networkAPIProvider;

  /**
   * The two scheduler providers share the type Provider<Scheduler>, so the compiler cannot catch
   * them being swapped. Main must stay before io in every signature here.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<WalletAnalyticsService> walletAnalyticsServiceProvider;

  public WalletMiddleware_Factory(Provider<NetworkAPI> networkAPIProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<WalletAnalyticsService> walletAnalyticsServiceProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.walletAnalyticsServiceProvider = walletAnalyticsServiceProvider;
  }

  @Override
  public WalletMiddleware get() {
    return provideInstance(networkAPIProvider, mainSchedulerProvider, ioSchedulerProvider,
        walletAnalyticsServiceProvider);
  }

  public static WalletMiddleware provideInstance(Provider<NetworkAPI> networkAPIProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<WalletAnalyticsService> walletAnalyticsServiceProvider) {
    // Argument order is network API, main scheduler, io scheduler, then analytics, the same order
    // newWalletMiddleware uses for the WalletMiddleware constructor.
    return new WalletMiddleware(
        networkAPIProvider.get(),
        mainSchedulerProvider.get(),
        ioSchedulerProvider.get(),
        walletAnalyticsServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is invoked on the returned factory.
   */
  public static WalletMiddleware_Factory create(Provider<NetworkAPI> networkAPIProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<WalletAnalyticsService> walletAnalyticsServiceProvider) {
    return new WalletMiddleware_Factory(networkAPIProvider, mainSchedulerProvider,
        ioSchedulerProvider, walletAnalyticsServiceProvider);
  }

  /**
   * Direct construction from ready objects, keeping the same main-then-io scheduler order.
   */
  public static WalletMiddleware newWalletMiddleware(NetworkAPI networkAPI,
      Scheduler mainScheduler, Scheduler ioScheduler,
      WalletAnalyticsService walletAnalyticsService) {
    return new WalletMiddleware(networkAPI, mainScheduler, ioScheduler,
        walletAnalyticsService);
  }
}
