/*
 * Callbacks from the online offers rows to their host. OnlineOfferViewHolder forwards unlock here,
 * and the other methods name location, card-link and category actions.
 */
package com.solsaren.client.ui.main.offers.online

import com.solsaren.client.model.OfferCategory
import com.solsaren.client.model.OnlineOfferSummary
import com.solsaren.client.ui.common.genericadapter.GenericListener

interface OnlineOffersListener : GenericListener<OnlineOffersWrapper> {

    fun unlock(offer: OnlineOfferSummary.OnlineCLOSummary)
    fun searchLocations()
    fun enableLocation()
    fun fixMissingCardLink()
    fun dismissCardLinkAlert()
    fun categoryClicked(category: OfferCategory)
    fun requestLocationPermission()
}
