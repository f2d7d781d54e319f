/*
 * Creates a SupportMiddleware through ApplicationModule.provideSupportMiddleware from a
 * ProviderStore, two Schedulers and a NetworkAPI. The factory does not resolve the ProviderStore
 * itself: provideInstance wraps its provider in DoubleCheck.lazy, and the module method gets a
 * Lazy that builds the store on its first get() and returns that same store afterwards. The two
 * schedulers and the NetworkAPI are resolved eagerly on each call. A null result is rejected with
 * a NullPointerException.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.support.SupportMiddleware;
import com.solsaren.client.network.NetworkAPI;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

import zendesk.support.ProviderStore;

public final class ApplicationModule_ProvideSupportMiddlewareFactory implements Factory<SupportMiddleware> {
    private final ApplicationModule module;
    private final Provider<ProviderStore> providerStoreProvider;
    /**
     * Both scheduler providers have the type Provider<Scheduler>. Swapping them in the constructor
     * or in create would still compile, but the main and IO schedulers would land in each other's
     * slots.
     */
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<NetworkAPI> networkAPIProvider;

    public ApplicationModule_ProvideSupportMiddlewareFactory(ApplicationModule module, Provider<ProviderStore> providerStoreProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<NetworkAPI> networkAPIProvider) {
        this.module = module;
        this.providerStoreProvider = providerStoreProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.networkAPIProvider = networkAPIProvider;
    }

    @Override
    public SupportMiddleware get() {
        return provideInstance(this.module, this.providerStoreProvider, this.mainSchedulerProvider, this.ioSchedulerProvider, this.networkAPIProvider);
    }

    public static SupportMiddleware provideInstance(ApplicationModule module, Provider<ProviderStore> providerStoreProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<NetworkAPI> networkAPIProvider) {
        // Wrapping the ProviderStore provider in a Lazy means building this middleware never
        // builds the store; the store is created only when the middleware first calls get() on the
        // Lazy.
        return proxyProvideSupportMiddleware(module, DoubleCheck.lazy(providerStoreProvider), mainSchedulerProvider.get(), ioSchedulerProvider.get(), networkAPIProvider.get());
    }

    public static ApplicationModule_ProvideSupportMiddlewareFactory create(ApplicationModule module, Provider<ProviderStore> providerStoreProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<NetworkAPI> networkAPIProvider) {
        return new ApplicationModule_ProvideSupportMiddlewareFactory(module, providerStoreProvider, mainSchedulerProvider, ioSchedulerProvider, networkAPIProvider);
    }

    public static SupportMiddleware proxyProvideSupportMiddleware(ApplicationModule instance, Lazy<ProviderStore> providerStoreLazy, Scheduler mainScheduler, Scheduler ioScheduler, NetworkAPI networkAPI) {
        // The Lazy goes to the module untouched, so the middleware decides when, or whether, the
        // ProviderStore is created.
        return Preconditions.checkNotNull(instance.provideSupportMiddleware(providerStoreLazy, mainScheduler, ioScheduler, networkAPI), "Cannot return null from a non-@Nullable @Provides method");
    }
}
