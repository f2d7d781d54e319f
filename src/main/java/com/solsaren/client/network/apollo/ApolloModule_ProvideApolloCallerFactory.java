/*
 * Adapts ApolloModule.provideApolloCaller to Dagger's Factory interface. It holds the module
 * instance and four providers; get() resolves the providers and calls the module method through
 * proxyProvideApolloCaller, which rejects a null result. Unlike ApolloCaller_Factory, construction
 * goes through the module's method, so whatever that method does is what the graph receives.
 */
package com.solsaren.client.network.apollo;

import dosh.core.authentication.AuthService;
import dosh.core.authentication.AuthSignerInterceptor;
import com.solsaren.client.configuration.GraphQLProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApolloModule_ProvideApolloCallerFactory implements Factory<ApolloCaller> {
  /**
   * Module whose provideApolloCaller method does the actual construction; this factory never calls
   * the ApolloCaller constructor itself.
   */
  private final ApolloModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AuthSignerInterceptor> authSignerInterceptorProvider;

  private final Provider<GraphQLProperties> graphQLPropertiesProvider;

  public ApolloModule_ProvideApolloCallerFactory(
      ApolloModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AuthSignerInterceptor> authSignerInterceptorProvider,
      Provider<GraphQLProperties> graphQLPropertiesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authServiceProvider = authServiceProvider;
    this.authSignerInterceptorProvider = authSignerInterceptorProvider;
    this.graphQLPropertiesProvider = graphQLPropertiesProvider;
  }

  @Override
  public ApolloCaller get() {
    return provideInstance(
        module, okHttpClientProvider, authServiceProvider, authSignerInterceptorProvider, graphQLPropertiesProvider);
  }

  public static ApolloCaller provideInstance(
      ApolloModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AuthSignerInterceptor> authSignerInterceptorProvider,
      Provider<GraphQLProperties> graphQLPropertiesProvider) {
    // Each provider is read once per call, left to right, before the module method runs.
    return proxyProvideApolloCaller(
        module, okHttpClientProvider.get(), authServiceProvider.get(), authSignerInterceptorProvider.get(), graphQLPropertiesProvider.get());
  }

  public static ApolloModule_ProvideApolloCallerFactory create(
      ApolloModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AuthSignerInterceptor> authSignerInterceptorProvider,
      Provider<GraphQLProperties> graphQLPropertiesProvider) {
    return new ApolloModule_ProvideApolloCallerFactory(module, okHttpClientProvider, authServiceProvider, authSignerInterceptorProvider, graphQLPropertiesProvider);
  }

  public static ApolloCaller proxyProvideApolloCaller(
      ApolloModule instance,
      OkHttpClient okHttpClient,
      AuthService authService,
      AuthSignerInterceptor authSigner,
      GraphQLProperties graphQLProperties) {
    // The module method is not marked @Nullable, so a null result throws NullPointerException with
    // this message instead of entering the graph.
    return Preconditions.checkNotNull(
        instance.provideApolloCaller(okHttpClient, authService, authSigner, graphQLProperties), "Cannot return null from a non-@Nullable @Provides method");
  }
}
