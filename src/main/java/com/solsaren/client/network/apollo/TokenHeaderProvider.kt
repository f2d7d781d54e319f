/*
 * Returns the session token only when the credentials are AWSSessionCredentials. Otherwise the as?
 * cast yields null and the interceptor skips the token header.
 */
package com.solsaren.client.network.apollo

import com.amazonaws.auth.AWSSessionCredentials

open class TokenHeaderProvider : HeaderProvider {
  override fun provide(headerProviderInput: HeaderProviderInput) =
      (headerProviderInput.credentials as? AWSSessionCredentials)?.sessionToken
}
