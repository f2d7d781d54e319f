/*
 * Bundles the request, the signing instant and the credentials that every header provider receives
 * for one request.
 */
package com.solsaren.client.network.apollo

import com.amazonaws.auth.AWSCredentials
import okhttp3.Request
import org.joda.time.DateTime

data class HeaderProviderInput(
  val request: Request,
  val dateTime: DateTime,
  val credentials: AWSCredentials
)
