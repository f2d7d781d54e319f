/*
 * Computes one header value from a request, a time and credentials. Returning null tells the
 * interceptor to omit that header.
 */
package com.solsaren.client.network.apollo

import java.io.IOException

interface HeaderProvider {
  @Throws(IOException::class)
  fun provide(headerProviderInput: HeaderProviderInput): String?
}
