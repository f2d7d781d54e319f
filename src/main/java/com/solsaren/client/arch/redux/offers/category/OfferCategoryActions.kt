/*
 * Reducer actions for the offer-category screen, each changing the shared OfferCategoryAppState in
 * place. Load or Refresh clears the list and sets isRefreshing, and RefreshResponse fills in the
 * first page. LoadMore sets isLoadingMore, and LoadMoreResponse appends the next page. An error
 * stays in state until ErrorDisplayed clears it.
 */
package com.solsaren.client.arch.redux.offers.category

import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshAction
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.GetCategoryResponse
import com.solsaren.client.model.OfferCategory

sealed class OfferCategoryActions : DoshAction() {

    data class Load(
        val id: String,
        val location: Location?
    ) : OfferCategoryActions() {
        /**
         * Drops the previous offers and pagination, so the last category's list and page cursor do
         * not carry over into the new request.
         */
        override fun reduce(state: OfferCategoryAppState) {
            state.categoryID = id
            state.locationContext = location
            state.offers = null
            state.pagination = null
            state.isRefreshing = true
            state.error = null
        }
    }

    object Refresh : OfferCategoryActions() {
        override fun reduce(state: OfferCategoryAppState) {
            state.offers = null
            state.pagination = null
            state.isRefreshing = true
            state.error = null
        }
    }

    data class RefreshResponse(
        val response: GetCategoryResponse? = null,
        val error: Throwable? = null
    ) : OfferCategoryActions() {
        override fun reduce(state: OfferCategoryAppState) {
            // An error wins if both fields are set. If both are null, nothing changes and
            // isRefreshing stays true.
            if (error != null) {
                state.isRefreshing = false
                state.error = error
            } else if (response != null) {
                // Taken from the response, so a null offerCategory sets both categoryID and title
                // to null.
                state.categoryID = response.offerCategory?.id
                state.title = response.offerCategory?.title
                state.offers = response.offers
                state.pagination = response.pagination
                state.isRefreshing = false
                state.error = null
            }
        }
    }

    data class LoadMoreResponse(
        val response: GetCategoryResponse? = null,
        val error: Throwable? = null
    ) : OfferCategoryActions() {
        override fun reduce(state: OfferCategoryAppState) {
            // Clears both loading flags, because this response can end either kind of request.
            if (error != null) {
                state.isLoadingMore = false
                state.isRefreshing = false
                state.error = error
            } else if (response != null) {
                // Builds a new list of the existing offers (empty if null) followed by the new
                // page. For example, 20 held plus 10 returned gives 30, in order, with duplicates
                // kept.
                val offers = mutableListOf<CardLinkedOffer>()
                offers.addAll(state.offers ?: listOf())
                offers.addAll(response.offers)
                state.offers = offers
                state.pagination = response.pagination
                state.isRefreshing = false
                state.isLoadingMore = false
                state.error = null
            }
        }
    }

    object LoadMore : OfferCategoryActions() {
        override fun reduce(state: OfferCategoryAppState) {
            state.isLoadingMore = true
            state.error = null
        }
    }

    object ErrorDisplayed : OfferCategoryActions() {
        override fun reduce(state: OfferCategoryAppState) {
            state.error = null
        }
    }

    data class CategorySelected(val offerCategory: OfferCategory) : OfferCategoryActions() {
        override fun reduce(state: OfferCategoryAppState) {
            // Only the id and title change. Offers, pagination and the flags are left as they are.
            state.categoryID = offerCategory.id
            state.title = offerCategory.title
        }
    }

    /**
     * Extends DoshAction directly rather than OfferCategoryActions, so it acts on the whole
     * AppState and replaces the slice with a fresh default object.
     */
    object Reset : DoshAction() {
        override fun reduce(state: AppState) {
            state.authedAppState.offersAppState.offersCategoryAppState = OfferCategoryAppState()
        }
    }

    abstract fun reduce(state: OfferCategoryAppState)
    /**
     * Routes every subclass to the category slice, so each subclass reduces only that slice.
     */
    override fun reduce(state: AppState) {
        reduce(state.authedAppState.offersAppState.offersCategoryAppState)
    }
}
