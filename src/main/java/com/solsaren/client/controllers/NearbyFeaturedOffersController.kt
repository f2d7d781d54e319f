/*
 * Serves the nearby offers list by pairing a repository's paged-data stream with network requests.
 * Callers get an Observable over the repository feed, and a request fires only when an emitted
 * item has fetchingNextPage set. The request's page or error is then pushed back into the
 * repository, which drives the next emission. offersSubscription tracks the in-flight request, so
 * loading more while one runs joins the feed instead of starting another. Location-permission
 * outcomes are also logged with the user's Cognito id.
 */
package com.solsaren.client.controllers

import com.solsaren.client.analytics.PermissionRequestAnalyticsService
import com.solsaren.client.location.model.Location
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.CardLinkedOffersResponse
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.repositories.CardLinkedOffersRespository
import com.solsaren.client.repositories.PagedData
import com.solsaren.client.utils.rx.AbstractSingleSubscriber
import javax.inject.Inject
import rx.Observable
import rx.SingleSubscriber
import rx.Subscription

open class NearbyFeaturedOffersController @Inject constructor(
    private val networkAPI: NetworkAPI,
    private val offersRepository: CardLinkedOffersRespository,
    private val authenticationController: AuthenticationController,
    private val permissionRequestAnalyticsService: PermissionRequestAnalyticsService
) {
    /**
     * Holds the latest network request; null or unsubscribed means nothing is in flight.
     */
    private var offersSubscription: Subscription? = null

    private fun getFeed(): Observable<PagedData<CardLinkedOffer>>{
        // takeUntil emits every item up to and including the first one with fetchingNextPage
        // false, then completes, so each returned stream spans one page load.
        return offersRepository.feed().takeUntil { it.fetchingNextPage ==false }
    }

    open fun refreshNearbyOffers(location: Location?, searchQuery:String?): Observable<PagedData<CardLinkedOffer>> {
        // Cancels any in-flight request so its late result cannot land in the freshly reset
        // repository.
        offersSubscription?.takeIf { !it.isUnsubscribed }?.unsubscribe()
        offersRepository.reset()
        return getUpdatedOffers(true, location, searchQuery)
    }

    open fun loadMoreNearbyOffers(location: Location?, searchQuery: String?): Observable<PagedData<CardLinkedOffer>> {
        return when {
            offersSubscription != null && offersSubscription?.isUnsubscribed == false -> getFeed()
            // A null pagination falls through to a fetch, so only an explicit hasNextPage of false
            // stops paging.
            offersRepository.currentPagedData.pagination != null && offersRepository.currentPagedData.pagination?.hasNextPage == false -> Observable.just(offersRepository.currentPagedData)
            else -> {
                offersRepository.onPageLoading()
                getUpdatedOffers(false,  location, searchQuery)
            }
        }
    }

    private fun getUpdatedOffers(isFirstPage: Boolean, location: Location?, searchQuery: String?): Observable<PagedData<CardLinkedOffer>>{
        return getFeed()
            .doOnNext {
                // Items that are not loading pass through without starting a request.
                if (it.fetchingNextPage) {
                    updateOffers(isFirstPage, location, searchQuery)
                }
            }

    }

    private fun updateOffers(isFirstPage: Boolean, location: Location?, searchQuery: String?) {
        // The stored pagination token, or null when no pagination is stored, is sent along with a
        // fixed page size of 30.
        val params = offersRepository.currentPagedData.pagination?.token

        offersSubscription = networkAPI.getNearbyOffers(isFirstPage, location, searchQuery, 30, params)
            .subscribe(
                object : SingleSubscriber<CardLinkedOffersResponse>() {
                    override fun onSuccess(value: CardLinkedOffersResponse?) {
                        // A null response or missing offersPageResponse leaves the repository
                        // unchanged.
                        value?.let { response ->
                            response.offersPageResponse?.let {data ->
                                offersRepository.onPageFetched(data.offers, data.pagination)
                            }
                        }
                    }

                    override fun onError(error: Throwable?) {
                        error?.let { offersRepository.onPageError(it) }
                    }
                }
            )
    }

    /**
     * Only success is handled; the permission result is logged once the Cognito id arrives.
     */
    open fun logLocationPermission(hasGrantedPermission: Boolean){
        authenticationController.getCognitoId().subscribe(
            object : AbstractSingleSubscriber<String>() {
                override fun onSuccess(cognitoID: String) {
                    permissionRequestAnalyticsService.logLocationPermissionStatusOnResult(hasGrantedPermission, cognitoID)
                }
            }
        )
    }
}
