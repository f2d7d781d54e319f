/*
 * Builds BitmapDescriptor icons for single offer markers and for cluster markers by rendering a
 * view through one IconGenerator and caching the resulting bitmap in an OfferMarkerCache. Cluster
 * icons inflate a layout whose text view shows the cluster label, and that label is also the cache
 * key. Offer icons render the item's own marker view and are keyed by its icon URL. Every lookup
 * checks the cache first and renders only on a miss.
 */
package com.solsaren.poweredby.ui.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.resources.LayoutIds2
import app.resources.ResourceIds
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator
import dosh.core.theme.PoweredByDoshFontStyle

internal class OfferMarkerGenerator(val context: Context) {

    private val iconGenerator = IconGenerator(context)
    private val cache: OfferMarkerCache

    init {
        // Converts the heap limit to kilobytes, the same unit OfferMarkerCache.sizeOf uses; for
        // example, a 256 MB heap gives 262144 KB and a 32768 KB cache.
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        // Use 1/8th of the available memory for this memory cache.
        cache = OfferMarkerCache(maxMemory / 8)
    }

    private fun cacheAndGenerateBitmap(
        view: View,
        key: String
    ): BitmapDescriptor {
        // Clearing the generator's background leaves only the content view's own drawing in the
        // icon.
        iconGenerator.setBackground(null)
        iconGenerator.setContentView(view)
        return iconGenerator.makeIcon().also {
            cache.put(key, it)
        }.run {
            BitmapDescriptorFactory.fromBitmap(this)
        }
    }

    fun getClusterIcon(clusterText: String): BitmapDescriptor {
        val cachedBitmapDescriptor = cache.get(clusterText)
        if (cachedBitmapDescriptor != null) return BitmapDescriptorFactory.fromBitmap(cachedBitmapDescriptor)

        val clusterMarkerView = LayoutInflater.from(context).inflate(LayoutIds2.clusterMarker, null)
        clusterMarkerView.background = PoweredByDoshIconFactory.getMarkerCluster(context)

        (clusterMarkerView.findViewById<View>(ResourceIds.clusterTextView) as TextView).apply {
            text = clusterText
            setTypeface(PoweredByDoshFontStyle.Bold)
        }

        return cacheAndGenerateBitmap(clusterMarkerView, clusterText)
    }

    fun getOfferIcon(item: OfferClusterItem): BitmapDescriptor {
        val cachedIcon = cache.get(item.offer.icon?.url ?: "")
        if (cachedIcon != null) return BitmapDescriptorFactory.fromBitmap(cachedIcon)

        return cacheAndGenerateBitmap(item.markerView.itemView, item.offer.icon?.url ?: "")
    }
}
