/*
 * Supplies an ApiService to Dagger by asking the DependencyModule instance to build one from an
 * ApolloRepository. On each call, get() pulls a fresh repository from its Provider and hands both
 * values to the static provide, which the component can also call directly.
 */
package app.di2;

import app.network.ApiService;

import repository.ApolloRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<ApiService> {

    private final DependencyModule serviceProvider;

    private final Provider<ApolloRepository> repositoryProvider;

    public ApiServiceFactory(DependencyModule serviceProvider, Provider<ApolloRepository> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ApiServiceFactory create(DependencyModule serviceProvider, Provider<ApolloRepository> repositoryProvider) {
        return new ApiServiceFactory(serviceProvider, repositoryProvider);
    }

    /**
     * The result of provideApolloNetwork is passed through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ApiService provide(DependencyModule instance, ApolloRepository arguments) {
        return Preconditions.checkNotNullFromProvides(instance.provideApolloNetwork(arguments));
    }

    @Override
    public ApiService get() {
        // serviceProvider is the module object itself, not a Provider, so it is used as stored;
        // only the repository is resolved through Provider.get().
        return provide(serviceProvider, repositoryProvider.get());
    }
}
