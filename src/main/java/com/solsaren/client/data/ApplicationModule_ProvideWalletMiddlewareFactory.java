/*
 * Builds a WalletMiddleware on demand by passing a network API, two schedulers and a wallet
 * analytics service to ApplicationModule.provideWalletMiddleware. The constructor and create only
 * store the module and four providers, so nothing is resolved until get() runs. get() hands
 * everything to provideInstance, which calls each provider's get() once, in parameter order, and
 * passes the results to proxyProvideWalletMiddleware. That method calls the module and throws a
 * NullPointerException with the quoted message if the module returns null. Nothing is cached here,
 * so each get() runs the module method again.
 */
package com.solsaren.client.data;

import com.solsaren.client.analytics.WalletAnalyticsService;
import com.solsaren.client.arch.redux.wallet.WalletMiddleware;
import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ApplicationModule_ProvideWalletMiddlewareFactory implements Factory<WalletMiddleware> {
  private final ApplicationModule module;

  private final Provider<NetworkAPI> networkAPIProvider;

  /**
   * Both scheduler providers have the same type, so only their position tells main from io.
   * Swapping them in the constructor or in create would still compile and would pass the wrong
   * scheduler to the middleware.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<WalletAnalyticsService> walletAnalyticsServiceProvider;

  public ApplicationModule_ProvideWalletMiddlewareFactory(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<WalletAnalyticsService> walletAnalyticsServiceProvider) {
    this.module = module;
    this.networkAPIProvider = networkAPIProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.walletAnalyticsServiceProvider = walletAnalyticsServiceProvider;
  }

  @Override
  public WalletMiddleware get() {
    return provideInstance(
        module,
        networkAPIProvider,
        mainSchedulerProvider,
        ioSchedulerProvider,
        walletAnalyticsServiceProvider);
  }

  public static WalletMiddleware provideInstance(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<WalletAnalyticsService> walletAnalyticsServiceProvider) {
    // Java evaluates arguments left to right. If one provider's get() throws, the later providers
    // are not asked and the module method is never called.
    return proxyProvideWalletMiddleware(
        module,
        networkAPIProvider.get(),
        mainSchedulerProvider.get(),
        ioSchedulerProvider.get(),
        walletAnalyticsServiceProvider.get());
  }

  public static ApplicationModule_ProvideWalletMiddlewareFactory create(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<WalletAnalyticsService> walletAnalyticsServiceProvider) {
    return new ApplicationModule_ProvideWalletMiddlewareFactory(
        module, networkAPIProvider, mainSchedulerProvider, ioSchedulerProvider, walletAnalyticsServiceProvider);
  }

  public static WalletMiddleware proxyProvideWalletMiddleware(
      ApplicationModule module,
      NetworkAPI networkAPI,
      Scheduler mainScheduler,
      Scheduler ioScheduler,
      WalletAnalyticsService walletAnalyticsService) {
    return Preconditions.checkNotNull(
        module.provideWalletMiddleware(networkAPI, mainScheduler, ioScheduler, walletAnalyticsService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
