/*
 * Apollo execution context element holding a body-less copy of an OkHttp response, found in the
 * context through its companion key.
 */
package net.dralafen

import com.apollographql.apollo.api.ExecutionContext
import okhttp3.Response

internal class StrippedResponse(response: Response, ) : ExecutionContext.Element {
    private val strippedResponse: Response = strip(response)

    override val key: ExecutionContext.Key<*> = StrippedResponseKey

    // Copies the response without its body, doing the same for its cache and network responses
    private fun strip(response: Response): Response {
        val builder: Response.Builder =  response.newBuilder()

        // Only a present body is cleared; the builder keeps the original status and headers.
        response.body?.apply { builder.body(null) }

        // Recursion follows each nested cache and network response until the chain ends.
        response.cacheResponse?.apply {
            builder.cacheResponse(strip(this))
        }
        response.networkResponse?.apply {
            builder.networkResponse(strip(this))
        }

        return builder.build()
    }

    internal companion object StrippedResponseKey : ExecutionContext.Key<StrippedResponse> {
        @JvmField
        val DEFAULT_KEY = StrippedResponseKey
    }
}
