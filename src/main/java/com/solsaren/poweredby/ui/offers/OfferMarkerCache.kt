/*
 * An LRU cache of marker bitmaps keyed by string, with its capacity counted in kilobytes.
 */
package com.solsaren.poweredby.ui.offers

import android.graphics.Bitmap
import android.util.LruCache

internal class OfferMarkerCache(private val maxSize: Int) : LruCache<String, Bitmap>(maxSize) {

    override fun sizeOf(key: String, bitmap: Bitmap): Int {
        return bitmap.byteCount / 1024
    }
}
