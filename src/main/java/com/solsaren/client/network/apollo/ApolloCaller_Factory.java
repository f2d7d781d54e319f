/*
 * Builds ApolloCaller objects for Dagger from four providers: an OkHttp client, an AuthService, an
 * AuthSignerInterceptor and the GraphQL properties. get() delegates to provideInstance, which
 * pulls one value from each provider and passes them to the ApolloCaller constructor in that
 * order, so each call constructs a new ApolloCaller. create wraps a set of providers in a factory,
 * and newApolloCaller skips providers for callers that already hold the four values.
 */
package com.solsaren.client.network.apollo;

import dosh.core.authentication.AuthService;
import dosh.core.authentication.AuthSignerInterceptor;
import com.solsaren.client.configuration.GraphQLProperties;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApolloCaller_Factory implements Factory<ApolloCaller> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AuthSignerInterceptor> authSignerInterceptorProvider;

  private final Provider<GraphQLProperties> graphQLPropertiesProvider;

  public ApolloCaller_Factory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AuthSignerInterceptor> authSignerInterceptorProvider,
      Provider<GraphQLProperties> graphQLPropertiesProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.authServiceProvider = authServiceProvider;
    this.authSignerInterceptorProvider = authSignerInterceptorProvider;
    this.graphQLPropertiesProvider = graphQLPropertiesProvider;
  }

  @Override
  public ApolloCaller get() {
    // Routes through the static path so that the instance and static entry points build the caller
    // the same way.
    return provideInstance(
        okHttpClientProvider, authServiceProvider, authSignerInterceptorProvider, graphQLPropertiesProvider);
  }

  /**
   * Resolves each provider exactly once per call, left to right; if any provider throws, no
   * ApolloCaller is created.
   */
  public static ApolloCaller provideInstance(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AuthSignerInterceptor> authSignerInterceptorProvider,
      Provider<GraphQLProperties> graphQLPropertiesProvider) {
    return new ApolloCaller(
        okHttpClientProvider.get(), authServiceProvider.get(), authSignerInterceptorProvider.get(), graphQLPropertiesProvider.get());
  }

  public static ApolloCaller_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AuthSignerInterceptor> authSignerInterceptorProvider,
      Provider<GraphQLProperties> graphQLPropertiesProvider) {
    return new ApolloCaller_Factory(okHttpClientProvider, authServiceProvider, authSignerInterceptorProvider, graphQLPropertiesProvider);
  }

  /**
   * Direct constructor path with no providers involved; the arguments are passed on as given, with
   * no null checks here.
   */
  public static ApolloCaller newApolloCaller(
      OkHttpClient okHttpClient,
      AuthService authService,
      AuthSignerInterceptor authSigner,
      GraphQLProperties graphQLProperties) {
    return new ApolloCaller(okHttpClient, authService, authSigner, graphQLProperties);
  }
}
