/*
 * Adds signature headers to each outgoing OkHttp request once credentials have been stored through
 * setCredentialsInHeader, and passes requests through unchanged before that. Three RequestSigner
 * instances each produce one header value from the same input of request, timestamp and
 * credentials. Any exception while building the signed request is reported to CaeTracker as a
 * signature session invalidation and rethrown as an IOException. Stored credentials are wrapped in
 * an adapter that exposes them through the AWS session credentials interface.
 */
package auth

import analytics.cae.CaeTracker
import app.network.RequestSigner
import app.network.HeaderProviderInput
import app.network2.HeaderName
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSSessionCredentials
import dosh.cae.spec.generated.GlobalSpec
import dosh.core.authentication.AmazonSessionCredentials
import dosh.core.authentication.AuthSignerInterceptor
import dosh.core.authentication.SessionCredentials
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.joda.time.DateTime

open class CaeAuthSignerInterceptor(
    private val authorizationHeaderProvider: RequestSigner,
    private val timestampHeaderProvider: RequestSigner,
    private val tokenHeaderProvider: RequestSigner,
    private val caeAnalyticsService: CaeTracker
) : AuthSignerInterceptor {

    /**
     * Null until setCredentialsInHeader runs; every later request is signed with the latest value
     * set.
     */
    private var credentials: AWSCredentials? = null

    /**
     * A null value leaves any existing header untouched; otherwise remove then add keeps exactly
     * one header of that name, replacing a value already on the request instead of duplicating it.
     */
    private fun Request.Builder.setHeader(
        header: HeaderName,
        value: String?
    ): Request.Builder = apply {
        if (value == null) return this
        removeHeader(header.keyName)
        addHeader(header.keyName, value)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val signedRequest = try {
            val request = chain.request()
            val builder = request.newBuilder()
            // Captured once so all three signers receive the same instant.
            val now = DateTime.now()
            // Requests are only signed once credentials have been provided
            credentials?.let {
                val input = HeaderProviderInput(request = request, dateTime = now, credentials = it)

                builder.setHeader(HeaderName.AUTHORIZATION, authorizationHeaderProvider.sign(input))
                builder.setHeader(HeaderName.X_AMZ_DATE, timestampHeaderProvider.sign(input))
                builder.setHeader(HeaderName.X_AMZ_SECURITY_TOKEN, tokenHeaderProvider.sign(input))
                builder.build()
            } ?: request
        } catch (e: Exception) {
            caeAnalyticsService.trackSessionInvalidated(sessionInvalidationCause = GlobalSpec.SessionInvalidationCause.SIGNATURE)
            // Wrapping keeps the failure an IOException, the type OkHttp interceptors declare, so
            // callers see it as a failed call.
            throw IOException(e)
        }
        return chain.proceed(signedRequest)
    }

    override fun setCredentialsInHeader(credentials: SessionCredentials) {
        this.credentials = SessionCredentialsAdapter(credentials)
    }

    /**
     * Each getter casts, so credentials of any other SessionCredentials type throw
     * ClassCastException only when a getter is called; inside intercept that is caught, tracked
     * and rethrown as an IOException.
     */
    private class SessionCredentialsAdapter(private val credentials: SessionCredentials) : AWSSessionCredentials {

        override fun getAWSAccessKeyId(): String =
            (credentials as AmazonSessionCredentials).accessKeyID()

        override fun getAWSSecretKey(): String =
            (credentials as AmazonSessionCredentials).secretKey()

        override fun getSessionToken(): String =
            (credentials as AmazonSessionCredentials).sessionToken()
    }
}
