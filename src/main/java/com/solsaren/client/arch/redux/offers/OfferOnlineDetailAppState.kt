/*
 * Mutable state for loading one online offer's details: result, error and loading flag.
 */
package com.solsaren.client.arch.redux.offers

import com.solsaren.client.model.OnlineOfferDetails

data class OfferOnlineDetailAppState(
    var onlineOfferDetails: OnlineOfferDetails? = null,
    var onlineOfferError: Throwable? = null,
    var isLoading: Boolean = false
)
