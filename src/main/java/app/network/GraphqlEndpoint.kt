package app.network

/**
 *
 * Represents a common and reusable endpoint.
 *
 */
sealed class GraphqlEndpoint(val path: String) {

    /**
     * Each path is a bare segment with no slashes.
     */
    object UGraphql : GraphqlEndpoint("ugraphql")
    object AGraphql : GraphqlEndpoint("agraphql")
    object SGraphql : GraphqlEndpoint("sgraphql")
}
