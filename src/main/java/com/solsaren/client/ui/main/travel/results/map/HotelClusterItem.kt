/*
 * Adapts a TravelProperty to the clustering library's ClusterItem and carries the z-index that the
 * renderer gives its marker.
 */
package com.solsaren.client.ui.main.travel.results.map

import com.solsaren.client.model.travel.TravelProperty
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class HotelClusterItem(val property: TravelProperty,
                       val zIndex: Float) : ClusterItem {

    /**
     * A property with no location is placed at 0,0 instead of being left off the map.
     */
    override fun getPosition(): LatLng =
        LatLng(property.location?.lat ?: 0.0, property.location?.lon ?: 0.0)

    override fun getTitle(): String =
        property.name

    override fun getSnippet(): String =
        ""
}
