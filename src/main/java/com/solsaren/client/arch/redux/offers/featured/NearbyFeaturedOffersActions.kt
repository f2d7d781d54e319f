/*
 * Defines the actions for the nearby featured offers slice of state, each changing that slice in
 * place when reduced. The AppState-level reduce narrows to the slice and hands it to each
 * subclass's own reduce. Refresh and LoadMore turn their loading flags on, the matching response
 * actions store the paged data and turn the flag off, and errors are kept in a single loadingError
 * field.
 */
package com.solsaren.client.arch.redux.offers.featured

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.FeaturedContent
import com.solsaren.client.repositories.PagedData

sealed class NearbyFeaturedOffersActions : DoshAction() {
    data class LoadMoreResponse(val pagedData: PagedData<CardLinkedOffer>? = null,
                                val throwable: Throwable? = null) : NearbyFeaturedOffersActions() {
        override fun reduce(nearbyFeaturedOffersAppState: NearbyFeaturedOffersAppState) {
            // While the paged data reports that a next page is still being fetched, only the flag
            // is kept on and the earlier data stays. Otherwise the data is replaced, with null on
            // failure, and the flag is cleared.
            if (pagedData?.fetchingNextPage == true) {
                nearbyFeaturedOffersAppState.isLoadMoreLoading = true
            } else {
                nearbyFeaturedOffersAppState.pagedData = pagedData
                nearbyFeaturedOffersAppState.isLoadMoreLoading = false
            }
            // The error is written on every response, so a successful response clears any earlier
            // error.
            nearbyFeaturedOffersAppState.loadingError = throwable
        }
    }

    data class RefreshResponse(val pagedData: PagedData<CardLinkedOffer>? = null,
                               val throwable: Throwable? = null) : NearbyFeaturedOffersActions() {
        override fun reduce(nearbyFeaturedOffersAppState: NearbyFeaturedOffersAppState) {
            // This follows the same rule as LoadMoreResponse but drives the refresh flag.
            if (pagedData?.fetchingNextPage == true) {
                nearbyFeaturedOffersAppState.isRefreshLoading = true
            } else {
                nearbyFeaturedOffersAppState.pagedData = pagedData
                nearbyFeaturedOffersAppState.isRefreshLoading = false
            }

            nearbyFeaturedOffersAppState.loadingError = throwable
        }
    }

    object ClearError: NearbyFeaturedOffersActions() {
        override fun reduce(nearbyFeaturedOffersAppState: NearbyFeaturedOffersAppState) {
            nearbyFeaturedOffersAppState.loadingError = null
        }
    }

    object Refresh : NearbyFeaturedOffersActions() {
        override fun reduce(nearbyFeaturedOffersAppState: NearbyFeaturedOffersAppState) {
            nearbyFeaturedOffersAppState.isRefreshLoading = true
            // Clearing the data empties the list until a RefreshResponse arrives.
            nearbyFeaturedOffersAppState.pagedData = null
        }
    }

    object LoadMore : NearbyFeaturedOffersActions() {
        override fun reduce(nearbyFeaturedOffersAppState: NearbyFeaturedOffersAppState) {
            // The existing data is kept, so the current items stay visible while more load.
            nearbyFeaturedOffersAppState.isLoadMoreLoading = true
        }
    }

    data class LocationPermissionsChanged(val hasGrantedLocationPermission: Boolean) : NearbyFeaturedOffersActions() {
        /**
         * This action leaves the state unchanged.
         */
        override fun reduce(nearbyFeaturedOffersAppState: NearbyFeaturedOffersAppState) {}
    }

    data class NearbyFeaturedOfferSelected(val featuredOffer: FeaturedContent.AsOffer): NearbyFeaturedOffersActions() {
        override fun reduce(nearbyFeaturedOffersAppState: NearbyFeaturedOffersAppState) {
            nearbyFeaturedOffersAppState.featuredOffer = featuredOffer
        }
    }

    override fun reduce(state: AppState) {
        // The slice is reached through authed and offers state, so every action here changes only
        // that slice.
        reduce(state.authedAppState.offersAppState.nearbyFeaturedOffersAppState)
    }

    abstract fun reduce(nearbyFeaturedOffersAppState: NearbyFeaturedOffersAppState)
}
