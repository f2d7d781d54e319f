/*
 * Builds marker bitmaps by inflating a layout, filling in its text views and rendering it through
 * IconGenerator. Price icons for single hotels are inflated and rendered on every call. Cluster
 * count icons are cached by their label text in an OfferMarkerCache, so a repeated label skips
 * inflation. A single IconGenerator is shared, and each render first resets its background and
 * content view.
 */
package com.solsaren.client.ui.main.travel.results.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.ui.main.offers.OfferMarkerCache
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator

class HotelMarkerGenerator(val context: Context) {
    private val iconGenerator = IconGenerator(context)
    private val cache: OfferMarkerCache

    init {
        // maxMemory is in bytes, so this is an eighth of the heap in kilobytes; a 256 MB heap
        // gives 262144 / 8 = 32768, which is passed as the cache size.
        val memoryClass = (Runtime.getRuntime().maxMemory() / 1024).toInt() / 8
        cache = OfferMarkerCache(memoryClass)
    }

    fun getItemIcon(item: HotelClusterItem): BitmapDescriptor {
        val contentView = LayoutInflater.from(context).inflate(R.layout.travel_hotel_results_map_item, null)
        contentView.findViewById<TextView>(R.id.title).text = item.property.rate?.avgNightlyCost?.display ?: ""
        contentView.findViewById<TextView>(R.id.subtitle).text = item.property.rate?.totalCashBack?.display ?: ""
        // Item icons are never cached, so the key passed here is not used.
        return cacheAndGenerateBitmap(contentView, "", false)
    }

    fun getClusterIcon(text: String): BitmapDescriptor {
        val cachedBitmap = cache[text]
        if (cachedBitmap != null) {
            return BitmapDescriptorFactory.fromBitmap(cachedBitmap)
        }

        val contentView = LayoutInflater.from(context).inflate(R.layout.map_cluster, null)
        val textViewCount = contentView.findViewById<TextView>(R.id.cluster_items_count)
        textViewCount.text = text

        return cacheAndGenerateBitmap(contentView, text)
    }

    private fun cacheAndGenerateBitmap(contentView: View, key: String, cacheBitmap: Boolean = true): BitmapDescriptor {
        // Clearing the background renders only the inflated layout, without IconGenerator's
        // default bubble.
        iconGenerator.setBackground(null)
        iconGenerator.setContentView(contentView)
        val bitmap = iconGenerator.makeIcon()

        if (cacheBitmap) {
            cache.put(key, bitmap)
        }

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
