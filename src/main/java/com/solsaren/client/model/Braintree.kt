/*
 * Holds a single token string and nothing else.
 */
package com.solsaren.client.model

data class Braintree(
    val token: String
)
