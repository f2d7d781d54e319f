package com.solsaren.poweredby.ui.offers.nearby

import com.solsaren.client.model.OfferCategory
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.model.NewOnDoshOffer

/**
 * Callbacks for the nearby offers rows; each row type invokes only the calls its own controls need.
 */
interface NearbyOffersListener : GenericListener<NearbyOffersWrapper> {

    fun dismissCardLinkAlert()
    fun fixMissingCardLink()
    fun categoryClicked(category: OfferCategory)
    fun requestLocationPermission()
    fun enableLocation()
    fun newOfferClicked(offer: NewOnDoshOffer)
}
