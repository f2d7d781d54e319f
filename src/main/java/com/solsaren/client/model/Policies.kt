/*
 * Groups three policy texts as plain strings, none of which may be null.
 */
package com.solsaren.client.model

data class Policies(
        val terms: String,
        val privacy: String,
        val travel: String
)
