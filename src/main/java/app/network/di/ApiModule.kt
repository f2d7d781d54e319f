/*
 * Builds the networking objects through plain provider functions that keep no state and make a new
 * instance on each call. Data moves along a chain. provideClientBuilder configures an
 * OkHttpClient.Builder, and provideOkHttpClient or provideInstrumentedClient builds a client from
 * it. provideApolloEndpoint wraps that client into an ApiClientFactory, provideApolloCaller wraps
 * the factory into an ApolloNetworkClient, and provideDeepLinkRouter hands that to an
 * ApolloRepository. Each step needs the result of the one before, so callers must go in that
 * order, while the signer and header interceptors are built on their own.
 */
package app.network.di

import com.amazonaws.regions.Regions
import analytics.cae.BaseUrlProperties
import analytics.cae.CaeTracker
import app.config.AppProperties
import app.network.CognitoSessionGate
import app.network.PerformanceInterceptor
import app.network2.ApiClientFactory
import app.network2.ApolloNetworkClient
import app.network2.CallbackRegistry
import app.network2.ClientCapabilities
import app.network2.DateHeaderProvider
import app.network2.DeviceCapabilities
import app.network2.HeaderInterceptor
import app.network2.RequestSigner
import app.network2.SessionTokenProvider
import auth.CaeAuthSignerInterceptor
import dosh.core.DeviceIdRetriever
import dosh.core.GoogleAdIdRetriever
import dosh.core.GraphQLProperties
import dosh.core.authentication.AuthSignerInterceptor
import dosh.core.deeplink.DeepLinkManager
import dosh.core.performance.PerformanceInspector
import okhttp3.OkHttpClient
import repository.ApolloRepository
import ui.extensions.configureClient

class ApiModule {

    fun provideApolloEndpoint(
        okHttpClient: OkHttpClient,
        authSignerInterceptor: AuthSignerInterceptor,
        graphQLProperties: GraphQLProperties
    ): ApiClientFactory {
        return ApiClientFactory(okHttpClient, authSignerInterceptor, graphQLProperties, null)
    }

    fun provideDeepLinkRouter(
        apolloCaller: ApolloNetworkClient,
        deepLinkManager: DeepLinkManager,
        sessionPrecondition: CognitoSessionGate
    ): ApolloRepository {
        return ApolloRepository(
            apolloCaller = apolloCaller,
            deepLinkManager = deepLinkManager,
            doshSessionPrecondition = sessionPrecondition
        )
    }

    fun provideApolloCaller(
        apolloEndpoint: ApiClientFactory,
        caeAnalyticsService: CaeTracker,
        apolloUtilityHooks: CallbackRegistry
    ): ApolloNetworkClient {
        return ApolloNetworkClient(
            apolloEndpoint = apolloEndpoint,
            caeAnalyticsService = caeAnalyticsService,
            apolloUtilityHooks = apolloUtilityHooks
        )
    }

    /**
     * Builds the builder exactly as given and adds nothing of its own, unlike
     * provideInstrumentedClient.
     */
    fun provideOkHttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()

    fun provideApiSigner(
        caeAnalyticsService: CaeTracker
    ): CaeAuthSignerInterceptor {
        // Region and service name are fixed here. Under AWS Signature Version 4 both enter the
        // signing scope, so they must match the endpoint that the signed requests are sent to.
        return CaeAuthSignerInterceptor(
            authorizationHeaderProvider = RequestSigner(regions = Regions.US_EAST_1, serviceName = "execute-api"),
            timestampHeaderProvider = DateHeaderProvider(),
            tokenHeaderProvider = SessionTokenProvider(),
            caeAnalyticsService = caeAnalyticsService
        )
    }

    fun provideDeviceInfo(
        googleAdIdRetriever: GoogleAdIdRetriever,
        deviceIdRetriever: DeviceIdRetriever,
        clientCapabilitiesProvider: ClientCapabilities,
        deviceCapabilitiesProvider: DeviceCapabilities
    ): HeaderInterceptor {
        return HeaderInterceptor(
            adIdRetriever = googleAdIdRetriever,
            deviceIdRetriever = deviceIdRetriever,
            clientCapabilitiesProvider = clientCapabilitiesProvider,
            deviceCapabilitiesProvider = deviceCapabilitiesProvider
        )
    }

    /**
     * addInterceptor changes the passed builder itself before building, so the performance
     * interceptor stays on that builder for any client built from it later.
     */
    fun provideInstrumentedClient(
        builder: OkHttpClient.Builder,
        performanceInspector: PerformanceInspector
    ): OkHttpClient = builder
        .addInterceptor(PerformanceInterceptor(inspector = performanceInspector))
        .build()

    fun provideClientBuilder(
        appProperties: AppProperties,
        caeProperties: BaseUrlProperties
    ): OkHttpClient.Builder {
        // A fresh builder on each call keeps settings from one call from carrying into another.
        val builder = OkHttpClient.Builder()
        // configureClient applies both property sets, and its result is what callers build clients
        // from.
        return builder.configureClient(appProperties, caeProperties)
    }

}
