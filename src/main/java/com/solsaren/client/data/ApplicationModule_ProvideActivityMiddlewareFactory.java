/*
 * Provides an ActivityMiddleware by resolving a NetworkAPI and handing it to
 * ApplicationModule.provideActivityMiddleware. get() goes through provideInstance to
 * proxyProvideActivityMiddleware, which rejects a null result from the module.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.activity.ActivityMiddleware;
import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideActivityMiddlewareFactory
    implements Factory<ActivityMiddleware> {
  /**
   * Receiver for provideActivityMiddleware, shared by every get().
   */
  private final ApplicationModule module;
  private final Provider<NetworkAPI> networkAPIProvider;

  /**
   * Stores the provider unresolved; no NetworkAPI is requested at construction.
   */
  public ApplicationModule_ProvideActivityMiddlewareFactory(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider) {
    this.module = module;
    this.networkAPIProvider = networkAPIProvider;
  }

  @Override
  public ActivityMiddleware get() {
    // Nothing is cached here, so each call yields whatever the module method returns on that call.
    return provideInstance(module, networkAPIProvider);
  }

  public static ActivityMiddleware provideInstance(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider) {
    // The NetworkAPI provider is queried once per call.
    return proxyProvideActivityMiddleware(module, networkAPIProvider.get());
  }

  public static ApplicationModule_ProvideActivityMiddlewareFactory create(
      ApplicationModule module,
      Provider<NetworkAPI> networkAPIProvider) {
    return new ApplicationModule_ProvideActivityMiddlewareFactory(
        module,
        networkAPIProvider);
  }

  public static ActivityMiddleware proxyProvideActivityMiddleware(
      ApplicationModule instance, NetworkAPI networkAPI) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideActivityMiddleware(networkAPI), "Cannot return null from a non-@Nullable @Provides method");
  }
}
