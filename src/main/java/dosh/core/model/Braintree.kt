/*
 * Holds a single token string, with no Parcel support.
 */
package dosh.core.model

data class Braintree(
    val token: String
)
