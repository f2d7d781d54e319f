/*
 * Supplies a UserMiddleware by calling ApplicationModule.provideUserMiddleware with a NetworkAPI.
 * get() forwards the stored module and provider to provideInstance, which resolves the NetworkAPI
 * and calls the proxy. A null result becomes a NullPointerException there. No instance is cached,
 * so every get() reaches the module method again.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.user.UserMiddleware;
import com.solsaren.client.network.NetworkAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserMiddlewareFactory implements Factory<UserMiddleware> {
    private final ApplicationModule module;
    /**
     * Kept as a Provider, so the NetworkAPI is resolved on each get() rather than once when the
     * factory is built.
     */
    private final Provider<NetworkAPI> networkAPIProvider;

    public ApplicationModule_ProvideUserMiddlewareFactory(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider) {
        this.module = module;
        this.networkAPIProvider = networkAPIProvider;
    }

    @Override
    public UserMiddleware get() {
        return provideInstance(this.module, this.networkAPIProvider);
    }

    public static UserMiddleware provideInstance(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider) {
        // The NetworkAPI is fetched only at this point; any exception from its provider stops the
        // module method from running.
        return proxyProvideUserMiddleware(module, networkAPIProvider.get());
    }

    public static ApplicationModule_ProvideUserMiddlewareFactory create(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider) {
        return new ApplicationModule_ProvideUserMiddlewareFactory(module, networkAPIProvider);
    }

    public static UserMiddleware proxyProvideUserMiddleware(ApplicationModule instance, NetworkAPI networkAPI) {
        // A null from the module method is turned into a NullPointerException with this message,
        // so callers never receive null.
        return Preconditions.checkNotNull(instance.provideUserMiddleware(networkAPI), "Cannot return null from a non-@Nullable @Provides method");
    }
}
