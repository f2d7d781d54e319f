/*
 * Holds one DependencyModule and eight Providers. On each get(), it resolves every Provider once
 * and forwards the values to the static provide, which calls the module's provideThreadRepository.
 * The constructor and create take the same nine arguments in the same order, so the factory can be
 * built either way.
 */
package app.di2;

import dosh.core.authentication.AuthService;
import dosh.core.deeplink.DeepLinkManager;
import dosh.core.performance.PerformanceInspector;

import app.network.CognitoSessionGate;

import app.network2.ApolloNetworkClient;

import app.gateway.AccountApi;

import app.gateway.RxApolloClient;

import rx.Scheduler;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Supplies the AccountApi returned by provideThreadRepository, passed through Preconditions.checkNotNullFromProvides.
 */
public final class CoordinatorFactory implements Factory<AccountApi> {

    /**
     * The module instance is stored directly and reused for every call; despite the field name, it
     * is not wrapped in a Provider.
     */
    private final DependencyModule repositoryProvider;

    private final Provider<RxApolloClient> coordinatorProvider;

    private final Provider<ApolloNetworkClient> deepLinkProvider;

    /**
     * Supplies the Scheduler that reaches provide as ioScheduler; analyticsProvider supplies the
     * one that arrives as mainScheduler.
     */
    private final Provider<Scheduler> dataProvider;

    private final Provider<AuthService<?>> authProvider;

    private final Provider<Scheduler> analyticsProvider;

    private final Provider<CognitoSessionGate> settingsProvider;

    private final Provider<DeepLinkManager> managerProvider;

    private final Provider<PerformanceInspector> performanceProvider;

    public CoordinatorFactory(DependencyModule repositoryProvider, Provider<RxApolloClient> coordinatorProvider, Provider<ApolloNetworkClient> deepLinkProvider, Provider<Scheduler> dataProvider, Provider<AuthService<?>> authProvider, Provider<Scheduler> analyticsProvider, Provider<CognitoSessionGate> settingsProvider, Provider<DeepLinkManager> managerProvider, Provider<PerformanceInspector> performanceProvider) {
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

    public static CoordinatorFactory create(DependencyModule repositoryProvider, Provider<RxApolloClient> coordinatorProvider, Provider<ApolloNetworkClient> deepLinkProvider, Provider<Scheduler> dataProvider, Provider<AuthService<?>> authProvider, Provider<Scheduler> analyticsProvider, Provider<CognitoSessionGate> settingsProvider, Provider<DeepLinkManager> managerProvider, Provider<PerformanceInspector> performanceProvider) {
        return new CoordinatorFactory(repositoryProvider, coordinatorProvider, deepLinkProvider, dataProvider, authProvider, analyticsProvider, settingsProvider, managerProvider, performanceProvider);
    }

    /**
     * provide does not forward its arguments in the order it receives them: mainScheduler goes
     * third and ioScheduler fifth to provideThreadRepository, while the other six keep their
     * relative order. For example, the Scheduler from dataProvider lands in
     * provideThreadRepository's fifth slot. A null result from the module makes
     * checkNotNullFromProvides throw a NullPointerException.
     */
    public static AccountApi provide(DependencyModule instance, RxApolloClient coordinator, ApolloNetworkClient deepLink, Scheduler ioScheduler, AuthService<?> authService, Scheduler mainScheduler, CognitoSessionGate caeDeeplinkHandler, DeepLinkManager appDeeplinkTracker, PerformanceInspector performanceInspector) {
        return Preconditions.checkNotNullFromProvides(instance.provideThreadRepository(coordinator, deepLink, mainScheduler, authService, ioScheduler, caeDeeplinkHandler, appDeeplinkTracker, performanceInspector));
    }

    @Override
    public AccountApi get() {
        // The two Scheduler values share a type, so swapping dataProvider and analyticsProvider here
        // would still compile. Their positions must stay ioScheduler first, mainScheduler second.
        return provide(repositoryProvider, coordinatorProvider.get(), deepLinkProvider.get(), dataProvider.get(), authProvider.get(), analyticsProvider.get(), settingsProvider.get(), managerProvider.get(), performanceProvider.get());
    }
}
