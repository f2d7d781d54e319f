/*
 * Mutable screen state for one offer category, changed in place by the OfferCategoryActions
 * reducers. A null offers or pagination means nothing has loaded yet, which differs from an empty
 * list.
 */
package com.solsaren.client.arch.redux.offers.category

import com.solsaren.client.location.model.Location
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.Pagination

data class OfferCategoryAppState(
    var categoryID: String? = null,
    var title: String? = null,
    var locationContext: Location? = null,
    var isRefreshing: Boolean = false,
    var isLoadingMore: Boolean = false,
    var error: Throwable? = null,
    var offers: List<CardLinkedOffer>? = null,
    var pagination: Pagination? = null
)
