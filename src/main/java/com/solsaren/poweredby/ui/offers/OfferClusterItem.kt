/*
 * Wraps an offer's map marker data, address and marker view as a Google Maps utility cluster item.
 * It exposes the stored LatLng as its position, the offer name as its title, an empty snippet, and
 * a converted location.
 */
package com.solsaren.poweredby.ui.offers

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import dosh.core.Location
import dosh.core.model.OffersMapMarkerData
import location.util.LocationConverter

data class OfferClusterItem(
    private val position: LatLng,
    val address: String,
    val offer: OffersMapMarkerData,
    val markerView: OffersMapMarkerView,
) : ClusterItem {
    val location: Location get() = LocationConverter.fromLatLng(position)
    override fun getPosition(): LatLng = position
    override fun getTitle(): String = offer.name
    override fun getSnippet(): String = ""
}
