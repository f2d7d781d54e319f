/*
 * Holds a canonical request string together with the headers that were signed, each name mapped to
 * its values.
 */
package com.solsaren.client.network.apollo

class CanonicalRequest(
  val canonicalRequest: String,
  val signedHeaders: Map<String, List<String>>
)
