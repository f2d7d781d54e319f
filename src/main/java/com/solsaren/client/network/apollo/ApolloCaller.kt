/*
 * Wraps Apollo GraphQL queries and mutations in RxJava 1 Singles and sends each one to one of
 * three endpoint clients built from a shared OkHttpClient. The caller picks an Endpoint, and
 * getApolloClient resolves the matching client. For the authenticated endpoint it first fetches
 * session credentials and stores them in the shared signing interceptor, before any request is
 * enqueued. Each public method turns Apollo's asynchronous callback into an Observable that ends
 * in one value or one error, then converts it to a Single. verifyResponse fails on any GraphQL
 * error, while verifyResponseWithPartialErrors keeps the data alongside per-field errors.
 */
package com.solsaren.client.network.apollo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.crashlytics.android.Crashlytics
import dosh.core.authentication.AuthService
import dosh.core.authentication.AuthSignerInterceptor
import com.solsaren.client.configuration.GraphQLProperties
import com.solsaren.client.exceptions.BackendBusinessException
import com.solsaren.client.exceptions.BackendException
import com.solsaren.client.model.BackendError
import io.fabric.sdk.android.Fabric
import okhttp3.OkHttpClient
import rx.Emitter
import rx.Observable
import rx.Single
import javax.inject.Inject

internal class ApolloCaller @Inject constructor(
        private val okHttpClient: OkHttpClient,
        private val authService: AuthService<*>,
        private val authSignerInterceptor: AuthSignerInterceptor,
        private val graphQLProperties: GraphQLProperties) {

    /**
     * Each client is built on first access and then reused; Kotlin's default lazy is synchronized,
     * so concurrent first calls still build only one client per endpoint.
     */
    private val unauthenticatedClient : ApolloClient by lazy { buildEndpointClient(Endpoint.UNAUTHENTICATED) }
    private val authenticatedClient : ApolloClient by lazy { buildEndpointClient(Endpoint.AUTHENTICATED) }
    private val authenticationClient : ApolloClient by lazy { buildEndpointClient(Endpoint.AUTHENTICATION) }

    private fun buildEndpointClient(endPoint: Endpoint): ApolloClient {
        // newBuilder derives a separate configuration, so interceptors added here change neither
        // okHttpClient nor the other endpoints' clients; the configured interceptors are added to
        // every endpoint.
        val builder = okHttpClient.newBuilder()
        graphQLProperties.interceptors.forEach {
            builder.addInterceptor(it)
        }
        if (endPoint == Endpoint.AUTHENTICATED) {
            //only add the auth header interceptor to the authenticated endpoint
            builder.addNetworkInterceptor(authSignerInterceptor)
        }

        val client = builder.build()
        return ApolloClient.builder()
                .serverUrl(createEndpointUrl(endPoint))
                .okHttpClient(client)
                .build()
    }

    private fun createEndpointUrl(endpoint: Endpoint): String {
        // The two strings are joined with no separator, so baseURL and the endpoint path must
        // supply any slash between them themselves.
        return graphQLProperties.baseURL + endpoint.path
    }

    private fun getApolloClient(endpoint: Endpoint): Single<ApolloClient> {
        return when (endpoint) {
            Endpoint.UNAUTHENTICATED -> Single.just(unauthenticatedClient)
            // doOnSuccess stores the credentials on the shared interceptor before map hands back
            // the client, so the request enqueued downstream is signed with them; a failure from
            // getSessionCredentials skips the call entirely.
            Endpoint.AUTHENTICATED -> authService.getSessionCredentials()
                    .doOnSuccess { authSignerInterceptor.setCredentialsInHeader(it) }
                    .map { authenticatedClient }
            Endpoint.AUTHENTICATION -> Single.just(authenticationClient)
        }
    }

    /**
     * toSingle in RxJava 1 needs exactly one item before completion; verifyResponse meets this by
     * emitting either one value plus completion or one error.
     */
    fun <D: Operation.Data, T, V: Operation.Variables> query(endpoint: Endpoint, query: Query<D, T, V>): Single<T> {
        return getApolloClient(endpoint)
                .flatMapObservable { apolloClient ->
                    Observable.create<T>({ emitter ->
                        apolloClient.query(query).enqueue(object : ApolloCall.Callback<T>(){
                            override fun onFailure(e: ApolloException) {
                                emitter.onError(e)
                            }

                            override fun onResponse(response: Response<T>) {
                                verifyResponse(emitter, response)
                            }
                        })
                    }, Emitter.BackpressureMode.BUFFER)
                }.toSingle()
    }

    /**
     * Unlike query, GraphQL errors do not fail this Single; only transport-level ApolloExceptions
     * from onFailure reach onError.
     */
    fun <D: Operation.Data, T, V: Operation.Variables> partialResultQuery(endpoint: Endpoint, query: Query<D, T, V>): Single<PartialResult<T>> {
        return getApolloClient(endpoint)
                .flatMapObservable { apolloClient ->
                    Observable.create<PartialResult<T>>({ emitter ->
                        apolloClient.query(query).enqueue(object : ApolloCall.Callback<T>(){
                            override fun onFailure(e: ApolloException) {
                                emitter.onError(e)
                            }

                            override fun onResponse(response: Response<T>) {
                                verifyResponseWithPartialErrors(emitter, response)
                            }
                        })
                    }, Emitter.BackpressureMode.BUFFER)
                }.toSingle()
    }

    /**
     * Same flow as query, but the operation is sent through apolloClient.mutate.
     */
    fun <D: Operation.Data, T, V: Operation.Variables>  mutate(endpoint: Endpoint, mutation: Mutation<D, T, V>): Single<T> {
        return getApolloClient(endpoint)
                .flatMapObservable { apolloClient ->
                    Observable.create<T>({ emitter ->
                        apolloClient.mutate(mutation).enqueue(object : ApolloCall.Callback<T>(){
                            override fun onFailure(e: ApolloException) {
                                emitter.onError(e)
                            }

                            override fun onResponse(response: Response<T>) {
                                verifyResponse(emitter, response)
                            }
                        })
                    }, Emitter.BackpressureMode.BUFFER)
                }.toSingle()
    }

    /**
     * Mutation counterpart of partialResultQuery, with the same error handling.
     */
    fun <D: Operation.Data, T, V: Operation.Variables> partialResultMutation(endpoint: Endpoint, mutation: Mutation<D, T, V>): Single<PartialResult<T>> {
        return getApolloClient(endpoint)
                .flatMapObservable { apolloClient ->
                    Observable.create<PartialResult<T>>({ emitter ->
                        apolloClient.mutate(mutation).enqueue(object : ApolloCall.Callback<T>(){
                            override fun onFailure(e: ApolloException) {
                                emitter.onError(e)
                            }

                            override fun onResponse(response: Response<T>) {
                                verifyResponseWithPartialErrors(emitter, response)
                            }
                        })
                    }, Emitter.BackpressureMode.BUFFER)
                }.toSingle()
    }

    internal fun <T> verifyResponse(emitter: Emitter<T>, response: Response<T>) {
        if (response.hasErrors()) {
            // Every GraphQL error becomes a BackendError; a displayMessage or code that is missing
            // or not a String falls back to "Something went wrong" or an empty code.
            val errorList = response.errors()!!.map {
                val customErrorAttributes = it.customAttributes()
                BackendError(
                        customErrorAttributes[DISPLAY_MESSAGE] as? String ?: "Something went wrong",
                        customErrorAttributes[CODE] as? String ?: "")
            }
            // Crashlytics.log is reached only when Fabric is initialized and the Crashlytics kit
            // is registered.
            if(Fabric.isInitialized() && Fabric.getKit(Crashlytics::class.java) != null){
                Crashlytics.log("The Query or Mutation that failed was: " + response.operation().name())
            }

            emitter.onError(BackendBusinessException(errorList))
        } else {
            emitter.onNext(response.data())
            emitter.onCompleted()
        }
    }

    /**
     * Errors are grouped by the first segment of their path. For example, errors at
     * ["user","name"] (length 2) and ["user"] (length 1) both map to key "user", and the length-1
     * error is kept. An error without a path falls under key "" with length 1.
     */
    internal fun <T> verifyResponseWithPartialErrors(emitter: Emitter<PartialResult<T>>, response: Response<T>) {
        // map associating a data (sub)field with its errors
        // mapping a field to a triple <error message, error code, error path length>
        val errors = mutableMapOf<String, ErrorEntry>()

        if (response.hasErrors()) {
            response.errors()!!.forEach {
                val customErrorAttributes = it.customAttributes()
                val path = customErrorAttributes[PATH] as? List<String>
                val field = path?.firstOrNull() ?: ""
                val pathLength = path?.size ?: 1
                val existingEntry = errors[field]
                // The strict comparison means that, among errors of equal path length for one
                // field, the first one seen is kept.
                if (existingEntry == null || pathLength < existingEntry.pathLength ) {
                    errors[field] = ErrorEntry(
                        customErrorAttributes[DISPLAY_MESSAGE] as? String ?: "Something went wrong",
                        customErrorAttributes[CODE] as? String ?: "",
                        pathLength)
                }
            }

        }

        val data = response.data()
        // The log entry is written only for a genuine partial failure, meaning data came back and
        // at least one error was recorded.
        if(Fabric.isInitialized() && Fabric.getKit(Crashlytics::class.java) != null && data != null && !errors.isEmpty()){
            Crashlytics.log("The Query or Mutation which contain partial failures was: " + response.operation().name())
        }

        // map associating a data (sub)field with a single BackendException
        val errorResult = errors.mapValues { (_, errorEntry) ->
            BackendException(BackendError(errorEntry.displayMessage, errorEntry.code))
        }
        // data may be null, for example when every field failed, yet a PartialResult is still
        // emitted, so the Single succeeds.
        emitter.onNext(PartialResult(data, errorResult))
        emitter.onCompleted()
    }

    // used to keep track of error result in query with partial errors
    private data class ErrorEntry(
        val displayMessage: String,
        val code: String,
        val pathLength: Int)


    /**
     * Keys looked up in each GraphQL error's custom attributes.
     */
    companion object {
        private const val CODE = "code"
        private const val DISPLAY_MESSAGE = "displayMessage"
        private const val PATH = "path"
    }
}
