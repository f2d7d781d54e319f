/*
 * Holds the mutable search state that OffersSearchAction reducers write in place. The defaults
 * describe an idle search: empty terms and no results, location, pagination or error. Reset
 * installs a fresh default instance.
 */
package com.solsaren.client.arch.redux.search

import com.solsaren.client.location.model.Location
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.OfferCategoryRow
import com.solsaren.client.model.Pagination
import com.solsaren.client.model.SearchLocation

data class SearchAppState(
        var searchTerm: String = "",
        var locationSearchTerm: String = "",
        var locationNormalized: SearchLocation? = null,
        var searchLocation: Location? = null,
        var isLoading: Boolean = false,
        var cardLinkOffers: List<CardLinkedOffer>? = null,
        var offersCategories: List<OfferCategoryRow>? = null,
        var pagination: Pagination? = null,
        var error: Throwable? = null
)
