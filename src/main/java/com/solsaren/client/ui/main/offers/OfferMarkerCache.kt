package com.solsaren.client.ui.main.offers

import android.graphics.Bitmap
import android.util.LruCache

/**
 * [LruCache] for caching [Bitmap]s for the offers map.
 */
class OfferMarkerCache(private val maxSize: Int) : LruCache<String, Bitmap>(maxSize) {

    /**
     * Sizes are in kilobytes, matching the kilobyte budget passed as maxSize.
     */
    override fun sizeOf(key: String?, bitmap: Bitmap): Int {
        return bitmap.byteCount / 1024
    }
}
