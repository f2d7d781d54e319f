/*
 * Reports OkHttp network activity to a PerformanceInspector: one event before the request goes
 * down the chain and one after a response comes back. The X-APOLLO-OPERATION-NAME header picks the
 * event type, so GetContentFeedScreen requests get feed-specific events and every other request,
 * including ones without the header, gets the generic ones.
 */
package app.network

import dosh.core.performance.PerformanceEvent
import dosh.core.performance.PerformanceInspector
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class PerformanceInterceptor(private val inspector: PerformanceInspector) : Interceptor {

    companion object {
        private const val APOLLO_OPERATION_HEADER_KEY = "X-APOLLO-OPERATION-NAME"
        private const val OPERATION_GET_FeedScreen = "GetContentFeedScreen"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val operationName = request.headers[APOLLO_OPERATION_HEADER_KEY]
        recordRequestSent(operationName)
        // If proceed throws, the received event is never registered, so a failed call leaves only
        // a sent event.
        val response = chain.proceed(request)
        recordRequestReceived(operationName, request)

        return response
    }

    private fun recordRequestSent(operationName: String?) {

        when (operationName) {
            OPERATION_GET_FeedScreen -> inspector.register(PerformanceEvent.FeedNetworkRequestSent)
            else -> inspector.register(PerformanceEvent.NetworkRequestSent)
        }
    }

    private fun recordRequestReceived(
        operationName: String?,
        requestHeaders: Request
    ) {

        when (operationName) {
            // The received event carries the request's headers, not the response's, as name-value
            // pairs.
            OPERATION_GET_FeedScreen -> inspector.register(
                PerformanceEvent.FeedNetworkRequestReceived(
                    requestHeaders.headers.toList()
                )
            )
            else -> inspector.register(
                PerformanceEvent.NetworkRequestReceived(
                    requestHeaders.headers.toList()
                )
            )
        }
    }
}
