/*
 * Adds fixed client-app and version headers, plus a fresh random request marker, to every request
 * before passing it on.
 */
package com.solsaren.client.network.apollo

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.UUID

open class GQLHeadersInterceptor : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    val requestBuilder = originalRequest.newBuilder()
    // addHeader appends, so a request that already carries these names ends up with two values for
    // each.
    requestBuilder.addHeader("X-Client-App", "Android")
    requestBuilder.addHeader("X-Client-Version", "3.8.0")
    // A new UUID is generated on every pass through this interceptor.
    requestBuilder.addHeader("X-Request-Marker", UUID.randomUUID().toString())
    return chain.proceed(requestBuilder.build())
  }
}
