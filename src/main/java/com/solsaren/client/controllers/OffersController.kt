/*
 * Fetches one online affiliate offer's details by id, returning the network API's Single
 * unchanged, from a singleton-scoped injected instance.
 */
package com.solsaren.client.controllers

import com.solsaren.client.model.AffiliateOfferDetails
import com.solsaren.client.network.NetworkAPI
import javax.inject.Inject
import javax.inject.Singleton
import rx.Single

@Singleton
class OffersController @Inject constructor(private val networkAPI: NetworkAPI) {

    fun getOnlineAfilliateOfferDetail(affiliateId: String): Single<AffiliateOfferDetails> {
        return networkAPI.getAffiliateOfferDetails(affiliateId)
    }

}
