/*
 * Holds the nearby featured-offers state: the featured offer whose search text is sent with each
 * request, the last load error, separate refresh and load-more loading flags, and paged offers.
 */
package com.solsaren.client.arch.redux.offers.featured

import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.FeaturedContent
import com.solsaren.client.repositories.PagedData

data class NearbyFeaturedOffersAppState(
        var featuredOffer: FeaturedContent.AsOffer? = null,
        var loadingError: Throwable? = null,
        var isLoadMoreLoading: Boolean = false,
        var isRefreshLoading: Boolean = false,
        var pagedData: PagedData<CardLinkedOffer>? = null
)
