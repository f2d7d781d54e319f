/*
 * Builds and caches one Apollo GraphQL client per endpoint. Each client runs on a copy of the
 * shared OkHttp client, with the configured interceptors and a shared location interceptor added.
 * Only the AGraphql client gets the auth signer. Because every client uses the same location
 * interceptor instance, reportLocation affects requests from all of them.
 */
package app.network2

import app.network.GraphqlEndpoint
import com.apollographql.apollo.ApolloClient
import dosh.core.GraphQLProperties
import dosh.core.Location
import dosh.core.PartnerType
import dosh.core.authentication.AuthSignerInterceptor
import okhttp3.OkHttpClient

class ApiClientFactory(
    private val okHttpClient: OkHttpClient,
    private val authSignerInterceptor: AuthSignerInterceptor,
    private val graphQLProperties: GraphQLProperties,
    private val partnerType: PartnerType?
) {

    // Clients are built lazily on first use
    private val defaultClient by lazy { buildClient(GraphqlEndpoint.UGraphql) }
    private val authClient by lazy { buildClient(GraphqlEndpoint.AGraphql) }
    private val fallbackClient by lazy { buildClient(GraphqlEndpoint.SGraphql) }
    /**
     * A single instance is added to every client, so one setLocation call reaches all endpoints.
     */
    private val locationReporter = LocationInterceptor(null)

    private fun buildClient(endpoint: GraphqlEndpoint): ApolloClient {
        val builder = okHttpClient.newBuilder().apply {
            graphQLProperties.interceptors.forEach { addInterceptor(it) }

            // The signer is added as a network interceptor, and only for AGraphql.
            if (endpoint == GraphqlEndpoint.AGraphql) {
                addNetworkInterceptor(authSignerInterceptor)
            }

            addInterceptor(locationReporter)
        }.build()

        return ApolloClient.builder()
            .serverUrl(getEndpointUrl(endpoint))
            .okHttpClient(builder)
            .build()
    }

    /**
     * When partnerType is non-null, its path replaces the endpoint's path, so all three clients
     * then resolve to the same URL.
     */
    fun getEndpointUrl(endpoint: GraphqlEndpoint) = graphQLProperties.baseURL + (partnerType?.path
        ?: endpoint.path)

    /**
     * The first call for an endpoint builds its client; later calls return that same instance.
     */
    fun getClient(endpoint: GraphqlEndpoint) = when (endpoint) {
        GraphqlEndpoint.UGraphql -> defaultClient
        GraphqlEndpoint.SGraphql -> fallbackClient
        GraphqlEndpoint.AGraphql -> authClient
    }

    fun reportLocation(location: Location) {
        locationReporter.setLocation(location)
    }
}
