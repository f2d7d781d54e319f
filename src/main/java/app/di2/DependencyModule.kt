/*
 * Builds network-layer objects by hand from supplied collaborators. The Apollo repository is
 * returned under its ApiService type. An Rx Apollo client is built from the raw Apollo client and
 * the deep link manager, and both clients are then handed into the AccountApi data source.
 */
package app.di2

import app.gateway.AccountApi
import app.gateway.ApolloRxDataSource
import app.gateway.RxApolloClient
import app.network.ApiService
import app.network.CognitoSessionGate
import repository.ApolloRepository
import app.network2.ApolloNetworkClient
import dosh.core.authentication.AuthService
import dosh.core.deeplink.DeepLinkManager
import dosh.core.performance.PerformanceInspector
import rx.Scheduler

class DependencyModule {

    /**
     * Exposes ApolloRepository through the ApiService type.
     */
    fun provideApolloNetwork(apolloNetworkAPI: ApolloRepository): ApiService = apolloNetworkAPI

    fun provideRxApolloUtility(apolloUtility: ApolloNetworkClient, deepLinkManager: DeepLinkManager) =
        RxApolloClient(apolloUtility, deepLinkManager)

    fun provideThreadRepository(
        rxApolloUtility: RxApolloClient,
        apolloUtility: ApolloNetworkClient,
        mainScheduler: Scheduler,
        authService: AuthService<*>,
        ioScheduler: Scheduler,
        sessionPrecondition: CognitoSessionGate,
        deeplinkManager: DeepLinkManager,
        performanceInspector: PerformanceInspector
    ): AccountApi {
        // Arguments are passed by position, and mainScheduler and ioScheduler share the Scheduler
        // type, so swapping them would still compile.
        return ApolloRxDataSource(
            rxApolloUtility,
            apolloUtility,
            mainScheduler,
            authService,
            ioScheduler,
            sessionPrecondition,
            deeplinkManager,
            performanceInspector
        )
    }

}
