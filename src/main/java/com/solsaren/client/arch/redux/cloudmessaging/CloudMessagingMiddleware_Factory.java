/*
 * Creates CloudMessagingMiddleware objects from a CloudMessagingService, a NetworkAPI and a
 * Scheduler. The three providers are stored in final fields at construction and read together only
 * in provideInstance, which both get and outside static callers use. Each get call therefore
 * yields a new middleware built from whatever the providers return at that moment.
 * newCloudMessagingMiddleware is the path for callers that already hold the three values.
 */
package com.solsaren.client.arch.redux.cloudmessaging;

import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CloudMessagingMiddleware_Factory implements Factory<CloudMessagingMiddleware> {
  private final Provider<CloudMessagingService> cloudMessagingServiceProvider;

  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public CloudMessagingMiddleware_Factory(
      Provider<CloudMessagingService> cloudMessagingServiceProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.cloudMessagingServiceProvider = cloudMessagingServiceProvider;
    this.networkAPIProvider = networkAPIProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public CloudMessagingMiddleware get() {
    // Passes this factory's own fields, so get behaves the same as calling provideInstance with
    // these providers.
    return provideInstance(
        cloudMessagingServiceProvider, networkAPIProvider, ioSchedulerProvider);
  }

  public static CloudMessagingMiddleware provideInstance(
      Provider<CloudMessagingService> cloudMessagingServiceProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // Providers are called in parameter order; an exception from one stops construction, and the
    // later ones go unasked.
    return new CloudMessagingMiddleware(
        cloudMessagingServiceProvider.get(), networkAPIProvider.get(), ioSchedulerProvider.get());
  }

  public static CloudMessagingMiddleware_Factory create(
      Provider<CloudMessagingService> cloudMessagingServiceProvider,
      Provider<NetworkAPI> networkAPIProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    // Nothing is resolved here, so creating the factory does no provider work and cannot fail on a
    // provider's error.
    return new CloudMessagingMiddleware_Factory(
        cloudMessagingServiceProvider, networkAPIProvider, ioSchedulerProvider);
  }

  public static CloudMessagingMiddleware newCloudMessagingMiddleware(
      CloudMessagingService cloudMessagingService,
      NetworkAPI networkAPI,
      Scheduler ioScheduler) {
    return new CloudMessagingMiddleware(cloudMessagingService, networkAPI, ioScheduler);
  }
}
