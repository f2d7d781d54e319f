package app.base.travel

import android.content.Context
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class PropertyClusterRenderer(context: Context, googleMap: ua.c_2, clusterManager: zc.c_2<PropertyClusterItem>): DefaultClusterRenderer<PropertyClusterItem>(context, googleMap, clusterManager) {
    private val iconFactory = ClusterIconFactory(context)

    /**
     * Read each time an item icon is built; the fragment sets it just before re-clustering, so
     * icons pick up the current price mode.
     */
    var displayAfterCashBack = false

    init {
        // Two or more nearby items may be drawn as one cluster marker instead of separate markers.
        minClusterSize = 2
    }

    override fun onBeforeClusterItemRendered(item: PropertyClusterItem, markerOptions: wa.d) {
        markerOptions
            .a0(item.title)
            .b0(item.zIndex)
            .f(0.5f, 1.0f)
            .U(iconFactory.getItemIcon(item, displayAfterCashBack))
    }

    override fun onBeforeClusterRendered(cluster: zc.a_2<PropertyClusterItem>, markerOptions: wa.d) {
        markerOptions
            .b0(Float.MAX_VALUE)
            .f(0.5f, 0.5f)
            .U(iconFactory.getClusterIcon(getClusterText(getBucket(cluster))))
    }

    override fun onClusterUpdated(cluster: zc.a_2<PropertyClusterItem>, marker: wa.c_2) {
        marker.g(iconFactory.getClusterIcon(getClusterText(getBucket(cluster))))
    }
}
