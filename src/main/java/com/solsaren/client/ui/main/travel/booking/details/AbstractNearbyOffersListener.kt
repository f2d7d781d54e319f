/*
 * Supplies empty bodies for eight NearbyOffersListener callbacks, so a subclass can override only
 * the events it cares about.
 */
package com.solsaren.client.ui.main.travel.booking.details

import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.OfferCategory
import com.solsaren.client.ui.main.offers.nearby.main.NearbyOffersListener
import com.solsaren.client.ui.main.offers.nearby.main.NearbyOffersWrapper

/**
 * The class is open and every body here does nothing, so any callback a subclass leaves alone,
 * such as clicks or location requests, is ignored.
 */
open class AbstractNearbyOffersListener : NearbyOffersListener {

    override fun categoryClicked(category: OfferCategory) {}

    override fun dismissCardLinkAlert() {}

    override fun enableLocation() {}

    override fun fixMissingCardLink() {}

    override fun onItemClicked(wrapperItem: NearbyOffersWrapper) {}

    override fun requestLocationPermission() {}

    override fun searchLocations() {}

    override fun unlock(offer: CardLinkedOffer) {}

}
