/*
 * Dagger factory that produces the NetworkAPI by passing the ApolloNetworkAPI from its provider to
 * NetworkModule.provideNetworkAPI, which returns it unchanged. get() goes through provideInstance
 * to the static proxy and keeps no instance, so each call asks the provider again.
 */
package com.solsaren.client.network;

import com.solsaren.client.network.apollo.ApolloNetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkAPIFactory implements Factory<NetworkAPI> {
  private final NetworkModule module;

  private final Provider<ApolloNetworkAPI> apolloNetworkAPIProvider;

  public NetworkModule_ProvideNetworkAPIFactory(NetworkModule module,
      Provider<ApolloNetworkAPI> apolloNetworkAPIProvider) {
    this.module = module;
    this.apolloNetworkAPIProvider = apolloNetworkAPIProvider;
  }

  @Override
  public NetworkAPI get() {
    return provideInstance(module, apolloNetworkAPIProvider);
  }

  public static NetworkAPI provideInstance(NetworkModule module,
      Provider<ApolloNetworkAPI> apolloNetworkAPIProvider) {
    return proxyProvideNetworkAPI(module, apolloNetworkAPIProvider.get());
  }

  public static NetworkModule_ProvideNetworkAPIFactory create(NetworkModule module,
      Provider<ApolloNetworkAPI> apolloNetworkAPIProvider) {
    return new NetworkModule_ProvideNetworkAPIFactory(module, apolloNetworkAPIProvider);
  }

  public static NetworkAPI proxyProvideNetworkAPI(NetworkModule instance,
      ApolloNetworkAPI apolloNetworkAPI) {
    // A null from the provider passes through the module method unchanged and is rejected here
    // with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNetworkAPI(apolloNetworkAPI), "Cannot return null from a non-@Nullable @Provides method");
  }
}
