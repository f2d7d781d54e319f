/*
 * Dagger factory that produces the LocationSearchAPI by calling
 * NetworkModule.provideLocationSearchAPI with an OkHttpClient taken from its provider. get() goes
 * through provideInstance to the static proxy, so every path ends in the same null check. The
 * factory keeps no instance, so each get() calls the module method again.
 */
package com.solsaren.client.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideLocationSearchAPIFactory implements Factory<LocationSearchAPI> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideLocationSearchAPIFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LocationSearchAPI get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static LocationSearchAPI provideInstance(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideLocationSearchAPI(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideLocationSearchAPIFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideLocationSearchAPIFactory(module, okHttpClientProvider);
  }

  public static LocationSearchAPI proxyProvideLocationSearchAPI(NetworkModule instance,
      OkHttpClient okHttpClient) {
    // A null result from the module method fails here with a NullPointerException carrying this
    // message, because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideLocationSearchAPI(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
