package com.solsaren.poweredby.ui.offers.nearby

import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.model.NewOnDoshOffer
import com.solsaren.client.model.OfferCategory

/**
 * Callbacks of the nearby offers list: item clicks come through onItemClicked, the rest from the
 * location, card link, new-offer and category rows.
 */
interface NearbyOffersListener : GenericListener<NearbyOffersWrapper> {
    fun requestLocationPermission()
    fun enableLocation()
    fun searchLocations()
    fun seeAllClicked()
    fun newOfferClicked(newOffer: NewOnDoshOffer)
    fun categoryClicked(category: OfferCategory)
    fun dismissCardLinkAlert()
    fun fixMissingCardLink()
}
