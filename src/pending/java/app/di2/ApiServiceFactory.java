package app.di2;

import app.network.ApiService;

import repository.ApolloRepository;

import je.a_2;

import wd.d;

import wd.g_2;

public final class ApiServiceFactory implements d<ApiService> {

    private final DependencyModule serviceProvider;

    private final a_2<ApolloRepository> repositoryProvider;

    public ApiServiceFactory(DependencyModule serviceProvider, a_2<ApolloRepository> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ApiServiceFactory create(DependencyModule serviceProvider, a_2<ApolloRepository> repositoryProvider) {
        return new ApiServiceFactory(serviceProvider, repositoryProvider);
    }

    /**
     * The result of provideApolloNetwork is passed through g_2.f before it is returned.
     */
    public static ApiService provide(DependencyModule instance, ApolloRepository arguments) {
        return g_2.f(instance.provideApolloNetwork(arguments));
    }

    @Override
    public ApiService get() {
        // The module is held directly, and only the repository is fetched on each call.
        return provide(serviceProvider, repositoryProvider.get());
    }
}
