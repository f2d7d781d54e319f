/*
 * Wraps map points for the clustering library. Store converts a brand store's coordinates to a
 * LatLng on every read, CurrentLocation holds the user's position, and getPosition returns either
 * one through the abstract location.
 */
package com.solsaren.poweredby.ui.common.brandmap

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

sealed class BrandClusterItem : ClusterItem {

    data class Store(val item: BrandStoreItem) : BrandClusterItem() {
        override val location: LatLng
            get() = LatLng(item.location.latitude, item.location.longitude)
    }

    data class CurrentLocation(override val location: LatLng) : BrandClusterItem()

    override fun getPosition() = location

    override fun getTitle(): String {
        return ""
    }

    override fun getSnippet(): String {
        return ""
    }

    abstract val location: LatLng
}
