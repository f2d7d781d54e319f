/*
 * Dagger factory producing an InterstitialMiddleware: get fetches the ApiService and then the
 * Scheduler and forwards them to newInstance, which builds a new middleware without caching it.
 */
package app.factory.data;

import app.network.ApiService;

import rx.Scheduler;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds an InterstitialMiddleware from an ApiService and a Scheduler. Both providers are read again on
 * every call.
 */
public final class DataFactory implements Factory<InterstitialMiddleware> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<Scheduler> clientProvider;

  public DataFactory(Provider<ApiService> serviceProvider, Provider<Scheduler> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
  }

  public static DataFactory create(Provider<ApiService> serviceProvider,
      Provider<Scheduler> clientProvider) {
    return new DataFactory(serviceProvider, clientProvider);
  }

  /**
   * Builds the middleware from values the caller already has, bypassing both providers; arguments
   * reach the constructor in the same order, service first.
   */
  public static InterstitialMiddleware newInstance(ApiService service, Scheduler client) {
    return new InterstitialMiddleware(service, client);
  }

  @Override
  public InterstitialMiddleware get() {
    return newInstance(serviceProvider.get(), clientProvider.get());
  }
}
