/*
 * Groups a GraphQL base URL and its OkHttp interceptors as dependency properties.
 */
package com.solsaren.client.configuration

import okhttp3.Interceptor
import dosh.core.DependencyProperties

open class GraphQLProperties(
    open var baseURL: String,
    open var interceptors : List<Interceptor>
) : DependencyProperties
