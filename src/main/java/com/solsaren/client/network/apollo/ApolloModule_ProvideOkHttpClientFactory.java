/*
 * Dagger factory that exposes ApolloModule's provideOkHttpClient as a Factory<OkHttpClient>. Each
 * get() calls the module method again. Any reuse of a single client depends on how the component
 * wraps this factory, not on the factory itself.
 */
package com.solsaren.client.network.apollo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApolloModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApolloModule module;

  public ApolloModule_ProvideOkHttpClientFactory(ApolloModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(ApolloModule module) {
    return proxyProvideOkHttpClient(module);
  }

  public static ApolloModule_ProvideOkHttpClientFactory create(ApolloModule module) {
    return new ApolloModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient proxyProvideOkHttpClient(ApolloModule instance) {
    // A null client from the module throws NullPointerException here, so dependents never receive
    // null.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
