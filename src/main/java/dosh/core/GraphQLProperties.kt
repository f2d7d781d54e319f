/*
 * Holds the GraphQL base URL and OkHttp interceptors, and derives the host by parsing that URL.
 */
package dosh.core

import java.net.URL
import okhttp3.Interceptor

open class GraphQLProperties(open var baseURL: String, open var interceptors: List<Interceptor>) :
    DependencyProperties {
    val host: String
        get() = URL(baseURL).host
}
