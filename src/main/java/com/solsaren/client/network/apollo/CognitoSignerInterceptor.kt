/*
 * Signs each outgoing OkHttp request with authorization, timestamp and session-token headers, and
 * adds an advertising-ID header when one is available. Credentials are stored through
 * setCredentialsInHeader and must be set before intercept first runs. For each request, intercept
 * builds one HeaderProviderInput from the untouched request, the current time and the stored
 * credentials. It passes that input to the three injected header providers and copies each
 * non-null result into a rebuilt request, replacing any header of the same name.
 */
package com.solsaren.client.network.apollo

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSSessionCredentials
import dosh.core.authentication.AmazonSessionCredentials
import dosh.core.authentication.AuthSignerInterceptor
import dosh.core.authentication.SessionCredentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.joda.time.DateTime
import java.io.IOException

open class CognitoSignerInterceptor(
  private val authorizationHeaderProvider: HeaderProvider,
  private val timestampHeaderProvider: HeaderProvider,
  private val tokenHeaderProvider: HeaderProvider,
  private val adIdRetriever: AdIdRetriever
) : AuthSignerInterceptor {
  /**
   * Must be set through setCredentialsInHeader before the first request, or intercept throws
   * UninitializedPropertyAccessException.
   */
  @Suppress("LateinitUsage")
  lateinit var awsCredentials: AWSCredentials

  /**
   * Casts to AmazonSessionCredentials, so any other SessionCredentials type throws
   * ClassCastException. The wrapper's getters call the given object on every access rather than
   * holding their own values.
   */
  override fun setCredentialsInHeader(sessionCredentials: SessionCredentials) {
    val credentials = sessionCredentials as AmazonSessionCredentials
    awsCredentials = object : AWSSessionCredentials {
      override fun getSessionToken(): String = credentials.sessionToken()
      override fun getAWSAccessKeyId(): String = credentials.accessKeyID()
      override fun getAWSSecretKey(): String = credentials.secretKey()
    }
  }

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {

    //Add ad id header
    val originalRequest = chain.request()
    val requestBuilder = originalRequest.newBuilder()
    val dateTime = DateTime.now()
    // Fetched again on every request. A null or blank ID is skipped, so no empty X-Client-IDFA
    // header is sent.
    val adId = adIdRetriever.getId()
    if (!adId.isNullOrBlank()) {
      addHeader(requestBuilder, Header.X_CLIENT_IDFA, adId)
    }
    // Built from originalRequest, not the builder, so the providers see the request without the
    // ad-ID header. All three providers receive the same DateTime.
    val headerProviderInput = HeaderProviderInput(originalRequest, dateTime, awsCredentials)
    addHeader(requestBuilder, Header.AUTHORIZATION, authorizationHeaderProvider.provide(headerProviderInput))
    addHeader(requestBuilder, Header.X_AMZ_DATE, timestampHeaderProvider.provide(headerProviderInput))
    addHeader(requestBuilder, Header.X_AMZ_SECURITY_TOKEN, tokenHeaderProvider.provide(headerProviderInput))
    return chain.proceed(requestBuilder.build())
  }

  private fun addHeader(
    requestBuilder: Request.Builder,
    header: Header,
    value: String?
  ) {
    // A null provider result leaves the request unchanged. Otherwise the existing header is
    // removed first, so the new value replaces it instead of adding a second value.
    if (value == null) return
    requestBuilder.removeHeader(header).addHeader(header, value)
  }
}
