/*
 * Renders offer markers and clusters on the map. A single item gets its offer icon, anchored at
 * the bottom centre, and is recorded in markerItems. A cluster gets a centred icon drawn above all
 * other markers and labelled with its bucket text, and its items are removed from that list. Both
 * kinds of icon come from one OfferMarkerGenerator, which caches bitmaps by key. A group of two or
 * more items is always clustered when every item has exactly the same coordinates; otherwise the
 * library's default rule decides.
 */
package com.solsaren.poweredby.ui.offers

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

internal class OfferClusterRenderer(
    context: Context,
    googleMap: GoogleMap,
    clusterManager: ClusterManager<OfferClusterItem>
) : DefaultClusterRenderer<OfferClusterItem>(context, googleMap, clusterManager) {
    private val markerGenerator = OfferMarkerGenerator(context)

    /**
     * Holds the items currently drawn as single markers; the renderer empties it only through
     * clearMarkerItems.
     */
    var markerItems: MutableList<OfferClusterItem> = ArrayList()

    companion object {
        private const val MIN_CLUSTER_SIZE = 2
    }

    /**
     * Clears the internal tracking of individually rendered marker items.
     */
    fun clearMarkerItems() {
        markerItems.clear()
    }

    override fun onBeforeClusterItemRendered(item: OfferClusterItem, markerOptions: MarkerOptions) {
        markerOptions
            .title(item.offer.brandOfferNearbyDetails.cashBack?.display)
            .anchor(0.5f, 1.0f)
            .icon(markerGenerator.getOfferIcon(item))
        markerItems.add(item)
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<OfferClusterItem>,
        markerOptions: MarkerOptions
    ) {
        markerOptions
            // Move clusters to the top.
            .zIndex(Float.MAX_VALUE)
            .anchor(0.5f, 0.5f)
            .icon(markerGenerator.getClusterIcon(getClusterText(getBucket(cluster))))

        // Remove the marker items that should be clustered.
        markerItems.removeAll(cluster.items)
    }

    override fun onClusterUpdated(cluster: Cluster<OfferClusterItem>, marker: Marker) {
        marker.setIcon(markerGenerator.getClusterIcon(getClusterText(getBucket(cluster))))
    }

    override fun shouldRenderAsCluster(cluster: Cluster<OfferClusterItem>): Boolean {
        return if (cluster.size >= MIN_CLUSTER_SIZE) {
            // Always cluster items that share the exact same location
            val firstItemPosition = cluster.items.toTypedArray().first().position

            // This is true when each item matches the first on both latitude and longitude, for
            // example two offers at one address.
            val matchPosition = cluster.items.none {
                firstItemPosition.latitude != it.position.latitude
                    || firstItemPosition.longitude != it.position.longitude
            }

            return matchPosition || super.shouldRenderAsCluster(cluster)
        } else {
            super.shouldRenderAsCluster(cluster)
        }
    }
}
