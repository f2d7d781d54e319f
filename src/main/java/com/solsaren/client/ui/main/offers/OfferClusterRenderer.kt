/*
 * Draws offer markers and clusters on a Google map, taking all icons from one
 * OfferMarkerGenerator. Items on identical coordinates are always grouped, because separate
 * markers there would overlap completely.
 */
package com.solsaren.client.ui.main.offers

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

/**
 * [DefaultClusterRenderer] for clustering offer items.
 */
class OfferClusterRenderer(
        context: Context,
        googleMap: GoogleMap,
        clusterManager: ClusterManager<OfferClusterItem>
) : DefaultClusterRenderer<OfferClusterItem>(context, googleMap, clusterManager) {

    private val markerGenerator = OfferMarkerGenerator(context)

    override fun shouldRenderAsCluster(cluster: Cluster<OfferClusterItem>): Boolean {
        // Starts true only for clusters of two or more items. For example, three items with equal
        // latitude and longitude stay true, but one differing item sets it false and stops the
        // loop.
        var allItemsAreTheSameLocation = cluster.size >= MIN_CLUSTER_SIZE
        if (allItemsAreTheSameLocation) {
            val items = cluster.items.toTypedArray()
            val firstLoc = items[0].position
            for (i in 1..items.size - 1) {
                val item = items[i]
                if (firstLoc.latitude == item.position.latitude
                        && firstLoc.longitude == item.position.longitude) continue
                allItemsAreTheSameLocation = false
                break
            }
        }
        // Co-located groups cluster no matter what the base renderer's rules say; otherwise the
        // default decision applies.
        return allItemsAreTheSameLocation || super.shouldRenderAsCluster(cluster)
    }

    /**
     * The bottom-centre anchor makes the icon's lower edge point at the item's position.
     */
    override fun onBeforeClusterItemRendered(item: OfferClusterItem, markerOptions: MarkerOptions) {
        markerOptions.title(item.offer.offerTitle)
                .zIndex(item.markerView.zIndex)
                .anchor(0.5f, 1f)
                .icon(markerGenerator.getOfferIcon(item))
    }

    /**
     * The maximum z-index draws clusters above every item marker. The label is the base renderer's
     * bucketed text, not the exact cluster size.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<OfferClusterItem>, markerOptions: MarkerOptions) {
        markerOptions.zIndex(Float.MAX_VALUE)
                .anchor(0.5f, 0.5f)
                .icon(markerGenerator.getClusterIcon(getClusterText(getBucket(cluster))))
    }

    companion object {
        private const val MIN_CLUSTER_SIZE = 2
    }
}
