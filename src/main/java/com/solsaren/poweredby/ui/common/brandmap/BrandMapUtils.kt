/*
 * Holds the map math for the brand map. generateClusters groups store items with the library's
 * distance-based algorithm and adds the user's location as a separate cluster.
 * getZoomLevelForBounds picks a zoom that fits a bounding box into a padded view using the
 * Mercator projection. Both functions cap the zoom at MAX_ZOOM.
 */
package com.solsaren.poweredby.ui.common.brandmap

import com.google.maps.android.clustering.algo.StaticCluster
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.solsaren.poweredby.ui.common.extensions.dp
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.lang.Math.toRadians
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import com.google.maps.android.clustering.Cluster

internal object BrandMapUtils {
    private const val LN2 = 0.6931471805599453
    private const val MAX_ZOOM = 20.0

    private val TILE_SIZE = 256.dp

    private fun convertLatProjection(lat: Double): Double {
        // Computes the Mercator y for a latitude, clamped to [-π, π] and then halved, so results
        // lie in [-π/2, π/2]; latitude 0 gives 0.
        return max(min(ln((1 + sin(toRadians(lat))) / (1 - sin(toRadians(lat)))) / 2, PI), -PI) / 2
    }

    private fun zoom(mapPx: Double, fraction: Double): Double {
        // Returns the base-2 log of how much the span must be magnified to fill mapPx, since
        // dividing by LN2 turns ln into log2. For example, mapPx equal to TILE_SIZE with a
        // fraction of 0.125 gives 3.
        return ln(mapPx / TILE_SIZE / fraction) / LN2
    }

    fun generateClusters(
        items: List<BrandStoreItem>,
        userLocation: LatLng? = null,
        zoomLevel: Double,
    ): Set<Cluster<out BrandClusterItem>> {
        val algorithm = NonHierarchicalDistanceBasedAlgorithm<BrandClusterItem>()
        algorithm.addItems(items.map { BrandClusterItem.Store(it) })
        // The zoom is capped at MAX_ZOOM before clustering, so a request for 25 is clustered as if
        // it were 20.
        val clusters = algorithm.getClusters(MAX_ZOOM.coerceAtMost(zoomLevel).toFloat()).toMutableSet()
        if (userLocation != null) {
            clusters.add(
                StaticCluster<BrandClusterItem>(userLocation).apply {
                    add(BrandClusterItem.CurrentLocation(userLocation))
                },
            )
        }
        return clusters
    }

    fun getZoomLevelForBounds(bounds: LatLngBounds, width: Int, height: Int, paddingFactor: Double): Double {
        val ne = bounds.northeast
        val sw = bounds.southwest

        val latFraction = (convertLatProjection(ne.latitude) - convertLatProjection(sw.latitude)) / PI
        val lngDiff = ne.longitude - sw.longitude
        // A box that crosses the antimeridian, such as ne at -170 and sw at 170, gives -340, which
        // is corrected to 20.
        val lngFraction = (if (lngDiff < 0) lngDiff + 360 else lngDiff) / 360

        // Adjust for padding by reducing the effective map size
        val paddedMapWidth = width * (1 - 2 * paddingFactor)
        val paddedMapHeight = height * (1 - 2 * paddingFactor)

        // Calculate the zoom level for latitude and longitude bounds
        val latZoom = zoom(paddedMapHeight, latFraction)
        val lngZoom = zoom(paddedMapWidth, lngFraction)

        // Return the minimum zoom to ensure both lat and lng fit within the map bounds
        return min(min(latZoom, lngZoom), MAX_ZOOM)
    }
}
