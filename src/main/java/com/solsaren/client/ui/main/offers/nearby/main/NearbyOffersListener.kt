/*
 * Callbacks that the nearby-offers row holders call on user actions. Each holder gets this
 * listener in bind and passes each action to the matching method.
 */
package com.solsaren.client.ui.main.offers.nearby.main

import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.OfferCategory
import com.solsaren.client.ui.common.genericadapter.GenericListener

interface NearbyOffersListener : GenericListener<NearbyOffersWrapper> {

    fun dismissCardLinkAlert()
    fun fixMissingCardLink()
    fun unlock(offer: CardLinkedOffer)
    fun categoryClicked(category: OfferCategory)
    fun requestLocationPermission()
    fun enableLocation()
    fun searchLocations()
}
