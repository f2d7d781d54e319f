/*
 * Adapts ApolloModule.provideCognitoSignerInterceptor to Dagger's Factory interface. get() obtains
 * a GoogleAdIdRetriever from its provider and passes it to the module method, which assembles the
 * interceptor with a fixed-region request signer and its own header providers;
 * proxyProvideCognitoSignerInterceptor turns a null result into an exception.
 */
package com.solsaren.client.network.apollo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApolloModule_ProvideCognitoSignerInterceptorFactory implements Factory<CognitoSignerInterceptor> {
  private final ApolloModule module;

  private final Provider<GoogleAdIdRetriever> googleAdIdRetrieverProvider;

  public ApolloModule_ProvideCognitoSignerInterceptorFactory(
      ApolloModule module, Provider<GoogleAdIdRetriever> googleAdIdRetrieverProvider) {
    this.module = module;
    this.googleAdIdRetrieverProvider = googleAdIdRetrieverProvider;
  }

  @Override
  public CognitoSignerInterceptor get() {
    return provideInstance(module, googleAdIdRetrieverProvider);
  }

  public static CognitoSignerInterceptor provideInstance(
      ApolloModule module, Provider<GoogleAdIdRetriever> googleAdIdRetrieverProvider) {
    // Only the ad id retriever comes from the graph; everything else the interceptor needs is
    // created inside the module method.
    return proxyProvideCognitoSignerInterceptor(module, googleAdIdRetrieverProvider.get());
  }

  public static ApolloModule_ProvideCognitoSignerInterceptorFactory create(
      ApolloModule module, Provider<GoogleAdIdRetriever> googleAdIdRetrieverProvider) {
    return new ApolloModule_ProvideCognitoSignerInterceptorFactory(module, googleAdIdRetrieverProvider);
  }

  public static CognitoSignerInterceptor proxyProvideCognitoSignerInterceptor(
      ApolloModule instance, GoogleAdIdRetriever googleAdIdRetriever) {
    // Non-@Nullable provider method, so null is rejected with NullPointerException and this
    // message.
    return Preconditions.checkNotNull(
        instance.provideCognitoSignerInterceptor(googleAdIdRetriever), "Cannot return null from a non-@Nullable @Provides method");
  }
}
