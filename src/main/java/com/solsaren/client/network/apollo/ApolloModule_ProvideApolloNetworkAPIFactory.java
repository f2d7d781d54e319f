/*
 * Wraps ApolloModule.provideApolloNetworkAPI as a Dagger Factory with a single dependency, the
 * ApolloCaller provider. get() reads that provider and hands the caller to the module method, and
 * the result must be non-null.
 */
package com.solsaren.client.network.apollo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApolloModule_ProvideApolloNetworkAPIFactory implements Factory<ApolloNetworkAPI> {
  private final ApolloModule module;

  private final Provider<ApolloCaller> apolloCallerProvider;

  public ApolloModule_ProvideApolloNetworkAPIFactory(
      ApolloModule module, Provider<ApolloCaller> apolloCallerProvider) {
    this.module = module;
    this.apolloCallerProvider = apolloCallerProvider;
  }

  @Override
  public ApolloNetworkAPI get() {
    return provideInstance(module, apolloCallerProvider);
  }

  public static ApolloNetworkAPI provideInstance(
      ApolloModule module, Provider<ApolloCaller> apolloCallerProvider) {
    // The caller is pulled from the provider on every get(), so whether it is shared depends on
    // how that provider is scoped.
    return proxyProvideApolloNetworkAPI(module, apolloCallerProvider.get());
  }

  public static ApolloModule_ProvideApolloNetworkAPIFactory create(
      ApolloModule module, Provider<ApolloCaller> apolloCallerProvider) {
    return new ApolloModule_ProvideApolloNetworkAPIFactory(module, apolloCallerProvider);
  }

  public static ApolloNetworkAPI proxyProvideApolloNetworkAPI(
      ApolloModule instance, ApolloCaller apolloCaller) {
    // A null from the module method fails fast with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideApolloNetworkAPI(apolloCaller), "Cannot return null from a non-@Nullable @Provides method");
  }
}
