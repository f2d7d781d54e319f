package app.factory.data;

import app.network.ApiService;

import rx.k_2;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds an InterstitialMiddleware from an ApiService and a k_2. Both providers are read again on
 * every call.
 */
public final class DataFactory implements Factory<InterstitialMiddleware> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<k_2> clientProvider;

  public DataFactory(Provider<ApiService> serviceProvider, Provider<k_2> clientProvider) {
    this.serviceProvider = serviceProvider;
    this.clientProvider = clientProvider;
  }

  public static DataFactory create(Provider<ApiService> serviceProvider,
      Provider<k_2> clientProvider) {
    return new DataFactory(serviceProvider, clientProvider);
  }

  public static InterstitialMiddleware newInstance(ApiService service, k_2 client) {
    return new InterstitialMiddleware(service, client);
  }

  @Override
  public InterstitialMiddleware get() {
    // Nothing is cached here, so each get() constructs a new InterstitialMiddleware.
    return newInstance(serviceProvider.get(), clientProvider.get());
  }
}
