/*
 * Interface with one method that builds an `ApolloInterceptor` from a logger and an operation that
 * may be null.
 */
package e0

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.ApolloLogger
import com.apollographql.apollo.interceptor.ApolloInterceptor

interface d {

    fun a(logger: ApolloLogger, operation: Operation<*, *, *>?): ApolloInterceptor
}
