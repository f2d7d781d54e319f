/*
 * Wraps an offer, its map position, address and marker view as a clustering item. The title comes
 * from the offer and the snippet is always empty.
 */
package com.solsaren.client.ui.main.offers

import com.solsaren.client.model.CardLinkedOffer
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * [ClusterItem] representing an offer.
 */
class OfferClusterItem(
        private val position: LatLng,
        val address: String,
        val offer: CardLinkedOffer,
        val markerView: OffersMapMarkerView
) : ClusterItem {

    override fun getPosition(): LatLng = position

    override fun getTitle(): String = offer.offerTitle

    override fun getSnippet(): String = ""
}
