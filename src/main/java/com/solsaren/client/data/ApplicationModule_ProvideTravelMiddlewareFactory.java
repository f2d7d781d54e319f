/*
 * Builds a TravelMiddleware by calling ApplicationModule.provideTravelMiddleware with a
 * NetworkAPI, a main Scheduler, IGlobalPreferences and an IO Scheduler. The factory stores the
 * module and four providers. get() hands them to provideInstance, which resolves them in that
 * order and passes the values to the proxy. The proxy turns a null result into a
 * NullPointerException. Nothing is cached, so each get() reaches the module method again.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.travel.TravelMiddleware;
import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ApplicationModule_ProvideTravelMiddlewareFactory implements Factory<TravelMiddleware> {
    private final ApplicationModule module;
    private final Provider<NetworkAPI> networkAPIProvider;
    /**
     * The main and IO scheduler providers have the same type and are separated by the preferences
     * provider in every signature here. Moving them out of this order would still compile, yet
     * pass the wrong scheduler to the module.
     */
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<IGlobalPreferences> globalPreferencesProvider;
    private final Provider<Scheduler> ioSchedulerProvider;

    public ApplicationModule_ProvideTravelMiddlewareFactory(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider, Provider<Scheduler> mainSchedulerProvider, Provider<IGlobalPreferences> globalPreferencesProvider, Provider<Scheduler> ioSchedulerProvider) {
        this.module = module;
        this.networkAPIProvider = networkAPIProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.globalPreferencesProvider = globalPreferencesProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
    }

    @Override
    public TravelMiddleware get() {
        return provideInstance(this.module, this.networkAPIProvider, this.mainSchedulerProvider, this.globalPreferencesProvider, this.ioSchedulerProvider);
    }

    public static TravelMiddleware provideInstance(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider, Provider<Scheduler> mainSchedulerProvider, Provider<IGlobalPreferences> globalPreferencesProvider, Provider<Scheduler> ioSchedulerProvider) {
        // Resolution runs left to right: NetworkAPI, main Scheduler, IGlobalPreferences, then IO
        // Scheduler. A throwing provider stops the later ones from being asked.
        return proxyProvideTravelMiddleware(module, networkAPIProvider.get(), mainSchedulerProvider.get(), globalPreferencesProvider.get(), ioSchedulerProvider.get());
    }

    public static ApplicationModule_ProvideTravelMiddlewareFactory create(ApplicationModule module, Provider<NetworkAPI> networkAPIProvider, Provider<Scheduler> mainSchedulerProvider, Provider<IGlobalPreferences> globalPreferencesProvider, Provider<Scheduler> ioSchedulerProvider) {
        return new ApplicationModule_ProvideTravelMiddlewareFactory(module, networkAPIProvider, mainSchedulerProvider, globalPreferencesProvider, ioSchedulerProvider);
    }

    public static TravelMiddleware proxyProvideTravelMiddleware(ApplicationModule instance, NetworkAPI networkAPI, Scheduler mainScheduler, IGlobalPreferences iGlobalPreferences, Scheduler ioScheduler) {
        // The module method receives the two schedulers in the same positions as this method's
        // parameters, main before preferences and IO last.
        return Preconditions.checkNotNull(instance.provideTravelMiddleware(networkAPI, mainScheduler, iGlobalPreferences, ioScheduler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
