/*
 * Turns offer marker views and cluster count layouts into map bitmap descriptors, rendering each
 * through one IconGenerator. The bitmaps are kept in an LRU cache keyed by icon URL or cluster
 * text. Lookups try the cache first; on a miss the view is rendered, stored and then returned.
 */
package com.solsaren.client.ui.main.offers

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.solsaren.client.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator

/**
 * Handles the generation of [BitmapDescriptor]s associated with the offers map.
 */
class OfferMarkerGenerator(val context: Context) {
    private val iconGenerator: IconGenerator = IconGenerator(context)

    private val cache: OfferMarkerCache

    init {
        // Sizes the cache at one eighth of the heap limit, counted in kilobytes to match the
        // cache's sizeOf. For example, a 256 MB heap is 262144 KB, which gives a 32768 KB cache.
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        val cacheSize = maxMemory / 8
        cache = OfferMarkerCache(cacheSize)
    }

    /**
     * Generates a [BitmapDescriptor] from an offer item.
     */
    fun getOfferIcon(item: OfferClusterItem): BitmapDescriptor {
        // LruCache rejects null keys, so offers without an icon skip the lookup
        var bitmap: Bitmap? = item.offer.icon?.url?.let { cache.get(it) }
        if (bitmap != null) {
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
        // On a miss the offer's own marker view is rendered and stored under its icon URL.
        return cacheAndGenerateBitmap(item.markerView.itemView,
                item.offer.icon?.url ?: "")
    }

    /**
     * Generates a [BitmapDescriptor] for a cluster of offers.
     */
    fun getClusterIcon(text: String): BitmapDescriptor {
        val bitmap = cache.get(text)
        if (bitmap != null) {
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }

        // Cluster bitmaps are keyed by their label text, so every cluster with the same label
        // reuses one bitmap.
        val clusterView = LayoutInflater.from(context)
                .inflate(R.layout.map_cluster, null)
        val clusterTextView = clusterView.findViewById<View>(R.id.cluster_items_count) as TextView
        clusterTextView.text = text
        return cacheAndGenerateBitmap(clusterView, text)
    }

    private fun cacheAndGenerateBitmap(view: View, key: String): BitmapDescriptor {
        // The background is cleared on each call so the view is drawn without the generator's
        // default bubble frame.
        iconGenerator.setBackground(null)
        iconGenerator.setContentView(view)
        val bitmap = iconGenerator.makeIcon()
        cache.put(key, bitmap)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
