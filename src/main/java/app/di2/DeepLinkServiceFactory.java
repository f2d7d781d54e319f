/*
 * Produces an RxApolloClient by passing an ApolloNetworkClient and a DeepLinkManager to the
 * module's provideRxApolloUtility. The factory caches no result: each get() resolves both
 * Providers and calls the module again.
 */
package app.di2;

import dosh.core.deeplink.DeepLinkManager;

import app.network2.ApolloNetworkClient;

import app.gateway.RxApolloClient;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DeepLinkServiceFactory implements Factory<RxApolloClient> {

    private final DependencyModule repositoryProvider;

    private final Provider<ApolloNetworkClient> deepLinkProvider;

    private final Provider<DeepLinkManager> managerProvider;

    public DeepLinkServiceFactory(DependencyModule repositoryProvider, Provider<ApolloNetworkClient> deepLinkProvider, Provider<DeepLinkManager> managerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.deepLinkProvider = deepLinkProvider;
        this.managerProvider = managerProvider;
    }

    public static DeepLinkServiceFactory create(DependencyModule repositoryProvider, Provider<ApolloNetworkClient> deepLinkProvider, Provider<DeepLinkManager> managerProvider) {
        return new DeepLinkServiceFactory(repositoryProvider, deepLinkProvider, managerProvider);
    }

    public static RxApolloClient provide(DependencyModule instance, ApolloNetworkClient arguments, DeepLinkManager managerProvider) {
        // The managerProvider parameter here holds a DeepLinkManager value, not a Provider, and is
        // passed second, after the network client. If the module returns null,
        // checkNotNullFromProvides throws rather than handing null to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideRxApolloUtility(arguments, managerProvider));
    }

    @Override
    public RxApolloClient get() {
        return provide(repositoryProvider, deepLinkProvider.get(), managerProvider.get());
    }
}
