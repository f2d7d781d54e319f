/*
 * Builds a NetworkActionMiddleware from an ApiService and an rx Scheduler as a Dagger Factory.
 * Both dependencies are fetched from their providers on each get and passed to the static provide.
 * provide constructs a new middleware every time, so sharing one instance would need caching
 * outside this class.
 */
package app.di.service;

import app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ServiceFactory implements Factory<NetworkActionMiddleware> {
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<Scheduler> schedulerProvider;

    public ServiceFactory(Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ServiceFactory create(Provider<ApiService> apiServiceProvider, Provider<Scheduler> schedulerProvider) {
        return new ServiceFactory(apiServiceProvider, schedulerProvider);
    }

    public static NetworkActionMiddleware provide(ApiService apiService, Scheduler scheduler) {
        return new NetworkActionMiddleware(apiService, scheduler);
    }

    @Override
    public NetworkActionMiddleware get() {
        return provide(apiServiceProvider.get(), schedulerProvider.get());
    }
}
