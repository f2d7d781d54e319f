/*
 * Supplies a CloudMessagingMiddleware to Dagger from a DoshCloudMessagingService, a NetworkAPI and
 * an RxJava Scheduler. get() hands the stored providers to provideInstance, which resolves them
 * and calls proxyProvideCloudMessagingMiddleware. That method calls
 * ApplicationModule.provideCloudMessagingMiddleware and refuses a null result. No result is kept,
 * so each get() builds through the module again.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.cloudmessaging.CloudMessagingMiddleware;
import com.solsaren.client.arch.redux.cloudmessaging.DoshCloudMessagingService;
import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ApplicationModule_ProvideCloudMessagingMiddlewareFactory
    implements Factory<CloudMessagingMiddleware> {
  private final ApplicationModule module;

  private final Provider<DoshCloudMessagingService> serviceProvider;

  private final Provider<NetworkAPI> networkAPIProvider;

  /**
   * Scheduler passed to the module as its third argument; which scheduler it is depends on whoever
   * binds this provider.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public ApplicationModule_ProvideCloudMessagingMiddlewareFactory(
    ApplicationModule module,
    Provider<DoshCloudMessagingService> serviceProvider,
    Provider<NetworkAPI> networkAPIProvider,
    Provider<Scheduler> ioSchedulerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.networkAPIProvider = networkAPIProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override public CloudMessagingMiddleware get() {
    return provideInstance(module, serviceProvider, networkAPIProvider, ioSchedulerProvider);
  }

  public static CloudMessagingMiddleware provideInstance(
      ApplicationModule module,
      Provider<DoshCloudMessagingService> serviceProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // The service, network API and scheduler are fetched in that order before the module runs. If
    // the network API provider throws, the scheduler provider is never called and no middleware is
    // built.
    return proxyProvideCloudMessagingMiddleware(module, serviceProvider.get(), networkAPIProvider.get(), ioSchedulerProvider.get());
  }

  public static ApplicationModule_ProvideCloudMessagingMiddlewareFactory create(
      ApplicationModule module,
      Provider<DoshCloudMessagingService> serviceProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new ApplicationModule_ProvideCloudMessagingMiddlewareFactory(module, serviceProvider, networkAPIProvider, ioSchedulerProvider);
  }

  public static CloudMessagingMiddleware proxyProvideCloudMessagingMiddleware(
      ApplicationModule instance, DoshCloudMessagingService service, NetworkAPI networkAPI,
      Scheduler ioScheduler) {
    // A null from the module is turned into a NullPointerException carrying this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideCloudMessagingMiddleware(service, networkAPI, ioScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
