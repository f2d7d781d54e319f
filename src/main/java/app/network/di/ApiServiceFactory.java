/*
 * Supplies the ApiClientFactory by passing an OkHttpClient, an AuthSignerInterceptor and
 * GraphQLProperties to ApiModule.provideApolloEndpoint, which does the actual building. Each get()
 * asks all three Providers again, in that order, and the result is the type RepositoryFactory
 * takes as input.
 */
package app.network.di;

import app.network2.ApiClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dosh.core.GraphQLProperties;
import dosh.core.authentication.AuthSignerInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<ApiClientFactory> {
  /**
   * Module instance whose provideApolloEndpoint does the construction; it is held directly, not
   * through a Provider.
   */
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthSignerInterceptor> interceptorProvider;

  private final Provider<GraphQLProperties> propertiesProvider;

  public ApiServiceFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthSignerInterceptor> interceptorProvider,
      Provider<GraphQLProperties> propertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.interceptorProvider = interceptorProvider;
    this.propertiesProvider = propertiesProvider;
  }

  @Override
  public ApiClientFactory get() {
    return provideInstance(module, okHttpClientProvider.get(), interceptorProvider.get(), propertiesProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the Providers and calls none of them.
   */
  public static ApiServiceFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthSignerInterceptor> interceptorProvider,
      Provider<GraphQLProperties> propertiesProvider) {
    return new ApiServiceFactory(module, okHttpClientProvider, interceptorProvider, propertiesProvider);
  }

  public static ApiClientFactory provideInstance(ApiModule module, OkHttpClient okHttpClient,
      AuthSignerInterceptor interceptor, GraphQLProperties properties) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null ApiClientFactory.
    return Preconditions.checkNotNullFromProvides(module.provideApolloEndpoint(okHttpClient, interceptor, properties));
  }
}
