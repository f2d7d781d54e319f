/*
 * Renders the cluster manager's markers. A single hotel gets a price icon anchored at its bottom
 * centre, using the item's own z-index. A cluster gets a centred count icon that is drawn above
 * every item. Both kinds of icon come from the HotelMarkerGenerator this renderer owns.
 */
package com.solsaren.client.ui.main.travel.results.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class HotelClusterRenderer(context: Context,
                           googleMap: GoogleMap,
                           clusterManager: ClusterManager<HotelClusterItem>)
    : DefaultClusterRenderer<HotelClusterItem>(context, googleMap, clusterManager) {

    private val markerGenerator = HotelMarkerGenerator(context)

    init {
        // A cluster forms from as few as two nearby items.
        minClusterSize = 2
    }

    override fun onBeforeClusterItemRendered(item: HotelClusterItem, markerOptions: MarkerOptions) {
        markerOptions
            .title(item.title)
            .zIndex(item.zIndex)
            .anchor(.5f, 1f)
            .icon(markerGenerator.getItemIcon(item))
    }

    override fun onBeforeClusterRendered(cluster: Cluster<HotelClusterItem>, markerOptions: MarkerOptions) {
        // getBucket rounds large cluster sizes into buckets, so clusters of similar size share one
        // label and therefore one cached icon.
        val label = getClusterText(getBucket(cluster))
        markerOptions
            .zIndex(Float.MAX_VALUE)
            .anchor(.5f, .5f)
            .icon(markerGenerator.getClusterIcon(label))
    }
}
