/*
 * Draws property clusters with icons from ClusterIconFactory, and lets groups of two or more items
 * form a cluster. A single marker sits with its bottom centre on the location and shows prices
 * chosen by displayAfterCashBack. Cluster markers are centred and drawn above every item. They are
 * labelled with the library's bucketed count text, which keeps the number of distinct cache keys
 * small.
 */
package app.base.travel

import android.content.Context
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class PropertyClusterRenderer(context: Context, googleMap: com.google.android.gms.maps.GoogleMap, clusterManager: com.google.maps.android.clustering.ClusterManager<PropertyClusterItem>): DefaultClusterRenderer<PropertyClusterItem>(context, googleMap, clusterManager) {
    private val iconFactory = ClusterIconFactory(context)

    var displayAfterCashBack = false

    init {
        minClusterSize = 2
    }

    override fun onBeforeClusterItemRendered(item: PropertyClusterItem, markerOptions: com.google.android.gms.maps.model.MarkerOptions) {
        markerOptions
            .title(item.title)
            .zIndex(item.zIndex)
            .anchor(0.5f, 1.0f)
            .icon(iconFactory.getItemIcon(item, displayAfterCashBack))
    }

    override fun onBeforeClusterRendered(cluster: com.google.maps.android.clustering.Cluster<PropertyClusterItem>, markerOptions: com.google.android.gms.maps.model.MarkerOptions) {
        markerOptions
            .zIndex(Float.MAX_VALUE)
            .anchor(0.5f, 0.5f)
            .icon(iconFactory.getClusterIcon(getClusterText(getBucket(cluster))))
    }

    /**
     * Runs when an existing cluster's contents change, so its icon is rebuilt for the new bucket.
     */
    override fun onClusterUpdated(cluster: com.google.maps.android.clustering.Cluster<PropertyClusterItem>, marker: com.google.android.gms.maps.model.Marker) {
        marker.setIcon(iconFactory.getClusterIcon(getClusterText(getBucket(cluster))))
    }
}
