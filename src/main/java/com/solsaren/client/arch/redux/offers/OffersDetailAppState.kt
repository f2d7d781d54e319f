/*
 * Mutable state for producing offer share text, with error and loading flag.
 */
package com.solsaren.client.arch.redux.offers

data class OffersDetailAppState(
    var shareText: String? = null,
    var throwable: Throwable? = null,
    var isLoading: Boolean = false
)
