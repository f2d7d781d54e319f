/*
 * Bundles a canonical request string with a map of signed header values.
 */
package app.network

data class CanonicalRequest(val canonicalRequest: String, val signedHeaders: Map<String, List<String>>)
