package app.di2;

import dosh.core.deeplink.DeepLinkManager;

import app.network2.ApolloNetworkClient;

import app.gateway.RxApolloClient;

import je.a_2;

import wd.d;

import wd.g_2;

/**
 * Supplies an RxApolloClient, which is built by provideRxApolloUtility on the held module.
 */
public final class DeepLinkServiceFactory implements d<RxApolloClient> {

    private final DependencyModule repositoryProvider;

    private final a_2<ApolloNetworkClient> deepLinkProvider;

    private final a_2<DeepLinkManager> managerProvider;

    public DeepLinkServiceFactory(DependencyModule repositoryProvider, a_2<ApolloNetworkClient> deepLinkProvider, a_2<DeepLinkManager> managerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.deepLinkProvider = deepLinkProvider;
        this.managerProvider = managerProvider;
    }

    public static DeepLinkServiceFactory create(DependencyModule repositoryProvider, a_2<ApolloNetworkClient> deepLinkProvider, a_2<DeepLinkManager> managerProvider) {
        return new DeepLinkServiceFactory(repositoryProvider, deepLinkProvider, managerProvider);
    }

    public static RxApolloClient provide(DependencyModule instance, ApolloNetworkClient arguments, DeepLinkManager managerProvider) {
        return g_2.f(instance.provideRxApolloUtility(arguments, managerProvider));
    }

    @Override
    public RxApolloClient get() {
        // deepLinkProvider supplies the ApolloNetworkClient and managerProvider the
        // DeepLinkManager. The order must match provide.
        return provide(repositoryProvider, deepLinkProvider.get(), managerProvider.get());
    }
}
