package app.di.service;

import app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.k_2;

/**
 * Each get() builds a new NetworkActionMiddleware from fresh provider values. Nothing is cached
 * here.
 */
public final class ServiceFactory implements Factory<NetworkActionMiddleware> {
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<k_2> schedulerProvider;

    public ServiceFactory(Provider<ApiService> apiServiceProvider, Provider<k_2> schedulerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static ServiceFactory create(Provider<ApiService> apiServiceProvider, Provider<k_2> schedulerProvider) {
        return new ServiceFactory(apiServiceProvider, schedulerProvider);
    }

    /**
     * Static so that callers already holding both dependencies can build one without a factory.
     */
    public static NetworkActionMiddleware provide(ApiService apiService, k_2 scheduler) {
        return new NetworkActionMiddleware(apiService, scheduler);
    }

    @Override
    public NetworkActionMiddleware get() {
        return provide(apiServiceProvider.get(), schedulerProvider.get());
    }
}
