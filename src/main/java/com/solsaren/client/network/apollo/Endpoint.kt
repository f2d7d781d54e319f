/*
 * Names three GraphQL endpoints (unauthenticated, authenticated and authentication), each with its
 * relative path.
 */
package com.solsaren.client.network.apollo

enum class Endpoint(val path: String) {
  UNAUTHENTICATED("ugraphql"),
  AUTHENTICATED("agraphql"),
  AUTHENTICATION("sgraphql")
}
