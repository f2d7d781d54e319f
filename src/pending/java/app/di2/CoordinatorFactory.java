package app.di2;

import dosh.core.authentication.AuthService;
import dosh.core.deeplink.DeepLinkManager;
import dosh.core.performance.PerformanceInspector;

import app.network.CognitoSessionGate;

import app.network2.ApolloNetworkClient;

import app.gateway.AccountApi;

import app.gateway.RxApolloClient;

import rx.k_2;

import je.a_2;

import wd.d;

import wd.g_2;

/**
 * Supplies the AccountApi returned by provideThreadRepository, passed through g_2.f.
 */
public final class CoordinatorFactory implements d<AccountApi> {

    private final DependencyModule repositoryProvider;

    private final a_2<RxApolloClient> coordinatorProvider;

    private final a_2<ApolloNetworkClient> deepLinkProvider;

    /**
     * dataProvider feeds the ioScheduler argument, and analyticsProvider feeds mainScheduler.
     */
    private final a_2<k_2> dataProvider;

    private final a_2<AuthService<?>> authProvider;

    private final a_2<k_2> analyticsProvider;

    /**
     * settingsProvider supplies the CognitoSessionGate passed as caeDeeplinkHandler.
     */
    private final a_2<CognitoSessionGate> settingsProvider;

    private final a_2<DeepLinkManager> managerProvider;

    private final a_2<PerformanceInspector> performanceProvider;

    public CoordinatorFactory(DependencyModule repositoryProvider, a_2<RxApolloClient> coordinatorProvider, a_2<ApolloNetworkClient> deepLinkProvider, a_2<k_2> dataProvider, a_2<AuthService<?>> authProvider, a_2<k_2> analyticsProvider, a_2<CognitoSessionGate> settingsProvider, a_2<DeepLinkManager> managerProvider, a_2<PerformanceInspector> performanceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.deepLinkProvider = deepLinkProvider;
        this.dataProvider = dataProvider;
        this.authProvider = authProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.managerProvider = managerProvider;
        this.performanceProvider = performanceProvider;
    }

    public static CoordinatorFactory create(DependencyModule repositoryProvider, a_2<RxApolloClient> coordinatorProvider, a_2<ApolloNetworkClient> deepLinkProvider, a_2<k_2> dataProvider, a_2<AuthService<?>> authProvider, a_2<k_2> analyticsProvider, a_2<CognitoSessionGate> settingsProvider, a_2<DeepLinkManager> managerProvider, a_2<PerformanceInspector> performanceProvider) {
        return new CoordinatorFactory(repositoryProvider, coordinatorProvider, deepLinkProvider, dataProvider, authProvider, analyticsProvider, settingsProvider, managerProvider, performanceProvider);
    }

    public static AccountApi provide(DependencyModule instance, RxApolloClient coordinator, ApolloNetworkClient deepLink, k_2 ioScheduler, AuthService<?> authService, k_2 mainScheduler, CognitoSessionGate caeDeeplinkHandler, DeepLinkManager appDeeplinkTracker, PerformanceInspector performanceInspector) {
        return g_2.f(instance.provideThreadRepository(coordinator, deepLink, ioScheduler, authService, mainScheduler, caeDeeplinkHandler, appDeeplinkTracker, performanceInspector));
    }

    @Override
    public AccountApi get() {
        // The two k_2 values share a type, so swapping dataProvider and analyticsProvider here
        // would still compile. Their positions must stay ioScheduler first, mainScheduler second.
        return provide(repositoryProvider, coordinatorProvider.get(), deepLinkProvider.get(), dataProvider.get(), authProvider.get(), analyticsProvider.get(), settingsProvider.get(), managerProvider.get(), performanceProvider.get());
    }
}
