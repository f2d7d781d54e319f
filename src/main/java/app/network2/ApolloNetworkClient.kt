/*
 * Wraps an Apollo GraphQL client in RxJava 1 Singles. query, queryWithErrors and mutate each take
 * a client from the factory for the given endpoint, enqueue the call when the Single is
 * subscribed, and send the callback into shared handlers. Transport and HTTP failures go to
 * handleFailure, which records analytics, reports to the global error manager and decides whether
 * the subscriber gets the original exception. Responses go either to emitResponse, which fails on
 * any GraphQL error, or to emitWrappedResponse, which always succeeds with the data plus per-field
 * errors. updateLocation pushes a location into both the interceptor and the factory.
 */
package app.network2

import com.solsaren.client.exceptions.BackendBusinessException
import com.solsaren.client.model.BackendError
import com.solsaren.client.exceptions.BackendException
import app.network.GraphqlEndpoint
import app.network.PartialResult
import analytics.cae.CaeTracker
import dosh.cae.spec.generated.GlobalSpec
import dosh.core.Location
import dosh.core.error.DoshErrorManager
import dosh.core.error.DoshException
import dosh.core.exceptions.NotAuthorizedException
import dosh.core.log.DoshLogger
import dosh.core.utils.noOp
import java.io.IOException
import javax.net.ssl.SSLException
import org.json.JSONException
import org.json.JSONObject
import rx.Single
import rx.SingleSubscriber
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException

/**
 * The constructor defaults give each instance its own empty listener registry and an interceptor
 * built with no location. Pass shared instances when other code must register listeners or see
 * location updates.
 */
open class ApolloNetworkClient(
    private val apolloEndpoint: ApiClientFactory,
    private val caeAnalyticsService: CaeTracker,
    private val apolloUtilityHooks: CallbackRegistry = CallbackRegistry(),
    private val gqlLocationInterceptor: LocationInterceptor = LocationInterceptor(null)
) {

    /**
     * These are keys read from each GraphQL error's custom attributes. The path key is expected to
     * hold a list whose first element names the top-level field.
     */
    companion object {
        private const val displayMessageKey = "displayMessage"
        private const val displayTitleKey = "displayTitle"
        private const val codeKey = "code"
        private const val pathKey = "path"
    }

    /**
     * Errors of type ApolloHttpException are tracked with error.code() and then checked for 401 or 403. All other
     * errors are tracked as SSL failures when their cause is an SSLException, and as network
     * failures otherwise.
     */
    private fun <T> handleFailure(
        singleSubscriber: SingleSubscriber<T>,
        error: ApolloException,
        endpoint: GraphqlEndpoint,
        operationName: String,
        queryDocument: String
    ) {
        // The 403 branch reports to the subscriber itself (or not at all on clock skew)
        var propagateError = true
        // Only HTTP errors are inspected by status code. Every other ApolloException counts as a
        // transport failure and is split by whether its cause is an SSLException.
        when (error) {
            is ApolloHttpException -> {
                val endpointUrl = apolloEndpoint.getEndpointUrl(endpoint)
                // The status code is tracked for every HTTP error before branching, so 401, 403
                // and any other code all appear in analytics.
                caeAnalyticsService.trackGraphqlErrorCode(endpointUrl, error.code().toString(), queryDocument)
                when (error.code()) {
                    // A 401 is logged and reported as an expired token, and the original
                    // ApolloHttpException still reaches the subscriber at the end of this method.
                    401 -> {
                        DoshLogger.e("Error - Networking - Error in response from server. Status code ${error.code()}")
                        DoshErrorManager.onError(DoshException.NetworkError401)

                        caeAnalyticsService.trackSdkAuthTokenExpired()
                    }

                    403 -> {
                        // Clock skew is not treated as a rejected token. The session is marked
                        // invalid because of the device clock and registry listeners are notified,
                        // while this method sends the subscriber no error.
                        if (isClockSkewError(error)) {
                            caeAnalyticsService.trackSessionInvalidated(
                                operationName,
                                sessionInvalidationCause = GlobalSpec.SessionInvalidationCause.DEVICE_CLOCK
                            )
                            apolloUtilityHooks.notifyListeners()
                        } else {
                            // Any other 403 fails the subscriber with a NotAuthorizedException
                            // that wraps the HTTP error, before the analytics are recorded.
                            singleSubscriber.onError(NotAuthorizedException(error))
                            caeAnalyticsService.trackSdkAuthTokenRejected()
                            caeAnalyticsService.trackSessionInvalidated(
                                operationName,
                                sessionInvalidationCause = GlobalSpec.SessionInvalidationCause.ERROR403
                            )
                        }
                        // Both 403 outcomes report to the error manager. Clearing the flag keeps
                        // the generic onError below from signalling the subscriber a second time.
                        DoshErrorManager.onError(DoshException.NetworkError403)
                        propagateError = false
                    }

                    else -> {
                        // just propagate the original exception
                        noOp()
                    }
                }
            }

            else -> {
                // Not an HTTP error - check if it's an SSL error
                val cause = error.cause
                // When the exception has no message, a fixed fallback text is tracked, in both the
                // SSL and the network branch.
                if (cause is SSLException) {
                    val endpointUrl = apolloEndpoint.getEndpointUrl(endpoint)
                    caeAnalyticsService.trackGraphqlSslFailure(
                        url = endpointUrl,
                        request = queryDocument,
                        error = error.message ?: "Unexpected SSL Error Ocurred"
                    )
                } else {
                    val endpointUrl = apolloEndpoint.getEndpointUrl(endpoint)
                    caeAnalyticsService.trackGraphqlNetworkFailure(
                        url = endpointUrl,
                        request = queryDocument,
                        error = error.message ?: "Unexpected Network Error Occurred"
                    )
                }
                // Only non-HTTP failures reach the error manager as a generic network error. HTTP
                // codes other than 401 and 403 are tracked but not reported there.
                DoshErrorManager.onError(DoshException.NetworkError(error))
            }
        }
        if (propagateError) {
            singleSubscriber.onError(error)
        }
    }

    /**
     * Identifies clock skew from a 403 response body whose message says that
     * the signature is expired or not yet current.
     */
    private fun isClockSkewError(httpError: ApolloHttpException): Boolean {
        return try {
            // Reading the body with string() consumes it, so it can be inspected only once per
            // response. A missing response or body yields false.
            val errorResponse = httpError.rawResponse()
            val errorBody = errorResponse?.body?.string() ?: return false

            val jsonObject = JSONObject(errorBody)
            // The lowercase key is tried first. If neither message nor Message exists, get throws
            // a JSONException and the result is false. For example, {"Message":"signature
            // EXPIRED"} matches the second check because case is ignored.
            val message: String = if (jsonObject.has("message")) {// ktlint-disable curly-spacing
                jsonObject.get("message").toString()
            } else {
                jsonObject.get("Message").toString()
            }

            message.contains("Signature not yet current", ignoreCase = true) ||
                message.contains("Signature expired", ignoreCase = true)
        } catch (e: IOException) {
            false
        } catch (e: JSONException) {
            DoshLogger.e("Error - Networking - Could not parse JSON body")
            false
        }
    }

    /**
     * Used by query and mutate, where any GraphQL error turns the whole response into a failure.
     */
    private fun <T> emitResponse(
        singleSubscriber: SingleSubscriber<in T>,
        response: Response<T>
    ) {
        // When response.hasErrors() is true, the data is dropped and only the errors reach the subscriber.
        // A null error list still fails, with an empty list.
        if (response.hasErrors()) {
            val backendErrors = mutableListOf<BackendError>()
            response.errors?.forEach { error ->
                val data = error.customAttributes
                // Missing or non-string attributes fall back as follows: displayTitle to null,
                // displayMessage to a generic text, and code to the empty string. One BackendError
                // is added per response error, in response order.
                backendErrors.add(
                    BackendError(
                        displayTitle = data[displayTitleKey] as? String?,
                        displayMessage = data[displayMessageKey] as? String ?: "Something went wrong",
                        code = data[codeKey] as? String ?: "",
                    ),
                )
            }
            singleSubscriber.onError(BackendBusinessException(backendErrors))
        } else {
            singleSubscriber.onSuccess(response.data)
        }
    }

    /**
     * Accumulates one response error per first path element when collapsing
     * the errors into [PartialResult.errors]; an entry with a shorter path
     * replaces one with a longer path.
     */
    private data class ErrorEntry(
        val displayTitle: String?,
        val displayMessage: String,
        val code: String,
        val pathLength: Int
    )

    /**
     * Never fails the subscriber. Errors are folded into a map keyed by first path element and
     * delivered with the data in a single onSuccess.
     */
    private fun <T> emitWrappedResponse(
        singleSubscriber: SingleSubscriber<in PartialResult<T>>,
        response: Response<T>
    ) {
        /**
         * LinkedHashMap keeps names in the order they are first seen, and replacing an entry keeps
         * its position.
         */
        val byLeaf = LinkedHashMap<String, ErrorEntry>()
        if (response.hasErrors()) {
            response.errors?.forEach { error ->
                val data = error.customAttributes
                // An error without a path is keyed by the empty string and counted as length 1.
                // Example: paths [user, name] then [user] give one entry for user, taken from the
                // second error since 1 < 2. A later error with an equal length does not replace
                // it.
                val path = data[pathKey] as? List<*>
                val leafName = (path?.firstOrNull() as String?) ?: ""
                val pathLength = path?.size ?: 1
                val existing = byLeaf[leafName]
                // Keep the entry with the shortest path for each name
                if (existing == null || pathLength < existing.pathLength) {
                    byLeaf[leafName] = ErrorEntry(
                        displayTitle = data[displayTitleKey] as? String?,
                        displayMessage = data[displayMessageKey] as? String ?: "Something went wrong",
                        code = data[codeKey] as? String ?: "",
                        pathLength = pathLength
                    )
                }
            }
        }
        /**
         * Each kept entry becomes a BackendException. An empty map means the response had no
         * errors.
         */
        val errorsMap: Map<String, BackendException> = byLeaf.mapValues { (_, entry) ->
            BackendException(
                error = BackendError(
                    displayTitle = entry.displayTitle,
                    displayMessage = entry.displayMessage,
                    code = entry.code
                )
            )
        }
        singleSubscriber.onSuccess(PartialResult(data = response.data, errors = errorsMap))
    }

    /**
     * Each subscription enqueues a new call, since Single.create runs its body once per
     * subscriber, while the client is looked up once when mutate is called.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> mutate(
        endpoint: GraphqlEndpoint,
        mutation: Mutation<D, T, V>
    ): Single<T> {
        DoshLogger.log(1000, "Networking", "Trying mutation to ${mutation.name().name()}")

        val client = apolloEndpoint.getClient(endpoint)
        return Single.create { emitter ->
            client.mutate(mutation).enqueue(
                object : ApolloCall.Callback<T>() {
                    override fun onFailure(error: ApolloException) {
                        handleFailure(emitter, error, endpoint, mutation.name().name(), mutation.queryDocument())
                        // The extra log line is written only for SGraphql, after handleFailure has
                        // already run.
                        if (endpoint == GraphqlEndpoint.SGraphql) {
                            DoshLogger.e("Error - Networking - Unable to reach server.")
                        }
                    }

                    override fun onResponse(response: Response<T>) {
                        DoshLogger.log(1000, "Networking", "Successfully returned mutation from ${mutation.name().name()}")
                        if (endpoint == GraphqlEndpoint.SGraphql) {
                            DoshLogger.e("Networking - Successful response from Acme server")
                        }
                        // Unlike queryWithErrors, any GraphQL error here fails the Single with a
                        // BackendBusinessException.
                        emitResponse(emitter, response)
                    }
                },
            )
        }
    }

    /**
     * Both the interceptor and the factory are updated on every call, with no check that the
     * location changed.
     */
    fun updateLocation(location: Location) {
        gqlLocationInterceptor.setLocation(location)
        apolloEndpoint.reportLocation(location)
    }

    /**
     * Variant of [query] that emits a [PartialResult] holding the data and the
     * response errors, collapsed to one entry per first path element (the
     * shortest path wins).
     */
    fun <D : Operation.Data, T, V : Operation.Variables> queryWithErrors(
        endpoint: GraphqlEndpoint,
        query: Query<D, T, V>
    ): Single<PartialResult<T>> {
        // Failures follow the same handleFailure path as query, so only transport and HTTP errors
        // fail this Single.
        val client = apolloEndpoint.getClient(endpoint)
        return Single.create { emitter ->
            client.query(query).enqueue(
                object : ApolloCall.Callback<T>() {
                    override fun onFailure(error: ApolloException) {
                        handleFailure(emitter, error, endpoint, query.name().name(), query.queryDocument())
                        if (endpoint == GraphqlEndpoint.SGraphql) {
                            DoshLogger.e("Error - Networking - Unable to reach server.")
                        }
                    }

                    override fun onResponse(response: Response<T>) =
                        emitWrappedResponse(emitter, response)
                },
            )
        }
    }

    /**
     * This method is open so subclasses can override it. Unlike mutate, it writes no
     * SGraphql-specific log on success.
     */
    open fun <D : Operation.Data, T, V : Operation.Variables> query(
        endpoint: GraphqlEndpoint,
        query: Query<D, T, V>
    ): Single<T> {
        DoshLogger.log(1000, "Networking", "Trying query to ${query.name().name()}")

        val client = apolloEndpoint.getClient(endpoint)
        return Single.create { emitter ->
            client.query(query).enqueue(
                object : ApolloCall.Callback<T>() {
                    override fun onFailure(error: ApolloException) {
                        handleFailure(emitter, error, endpoint, query.name().name(), query.queryDocument())
                        if (endpoint == GraphqlEndpoint.SGraphql) {
                            DoshLogger.e("Error - Networking - Unable to reach server.")
                        }
                    }

                    override fun onResponse(response: Response<T>) {
                        DoshLogger.log(1000, "Networking", "Successfully returned query from ${query.name().name()}")
                        emitResponse(emitter, response)
                    }
                },
            )
        }
    }
}
