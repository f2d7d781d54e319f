/*
 * Builds Google Maps marker icons by rendering Android views to bitmaps through one shared
 * IconGenerator. Results go into an LruCache keyed by string: fixed keys for the cluster and
 * location markers, and the item's hash for brand markers. A brand marker is first returned
 * without its logo; when the logo loader calls back, the view is rendered again, cached and passed
 * to the callback.
 */
package com.solsaren.poweredby.ui.common.brandmap

import android.content.Context
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.logo.LogoBitmapLoader

import dosh.core.model.Image
import dosh.core.theme.PoweredByDoshFontStyle

import com.google.maps.android.ui.IconGenerator

import com.solsaren.client.R

import ui.binding.IconLabelBinding

import com.google.android.gms.maps.model.BitmapDescriptor

internal class BrandMarkerGenerator(
    private val context: Context,
    cacheSampleSize: Int = 8
) {
    private val iconGenerator = IconGenerator(context)

    private val layoutInflater = LayoutInflater.from(context)

    private val bitmapLoader by lazy {
        LogoBitmapLoader()
    }

    /**
     * The limit is maxMemory in KiB divided by cacheSampleSize; with a 256 MiB heap and the
     * default of 8 that is 262144 / 8 = 32768.
     */
    private val cache = LruCache<String, BitmapDescriptor>(
        (Runtime.getRuntime().maxMemory() / 1024).toInt() / cacheSampleSize
    )

    /**
     * Stores the render under key, replacing any earlier entry.
     */
    private fun View.cacheAndGenerateBitmapDescriptor(key: String): BitmapDescriptor {
        return createBitmapDescriptor().also {
            cache.put(key, it)
        }
    }

    private fun View.createBitmapDescriptor(): BitmapDescriptor {
        // Clearing the background keeps the generator's default bubble off, so only the view's own
        // drawable shows.
        iconGenerator.setBackground(null)
        iconGenerator.setContentView(this)
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
    }

    private fun ImageView.loadBackgroundImage(background: Image, callback: () -> Unit) {
        bitmapLoader.loadMapLogoBitmap(context, background, {
            setImageDrawable(it)
            callback()
        })
    }

    // Returns a marker without the logo right away; once the logo has loaded,
    // the final marker is cached and handed to the callback.
    fun createBrandMarker(
        store: BrandClusterItem.Store,
        callback: (BrandClusterItem, BitmapDescriptor) -> Unit
    ): BitmapDescriptor {
        // BrandStoreItem is a data class, so equal items share one cache entry.
        val key = store.item.hashCode().toString()

        val cachedBitmap = cache.get(key)
        // Only a marker rendered after its logo loaded is stored under this key.
        if (cachedBitmap != null) return cachedBitmap

        val binding = IconLabelBinding.inflate(layoutInflater, null, false).apply {
            container.background = PoweredByDoshIconFactory.getOfferMapPin(context)
        }
        val brandStore = binding.root

        store.item.apply {
            binding.labelText.text = title

            // With no background image the callback never runs and nothing is cached, so each call
            // renders again.
            background?.let {
                binding.iconView.loadBackgroundImage(it) {
                    callback(store, brandStore.cacheAndGenerateBitmapDescriptor(key))
                }
            }
        }

        binding.labelText.setTypeface(PoweredByDoshFontStyle.Bold)

        // This render is not cached here.
        return brandStore.createBitmapDescriptor()
    }

    fun createClusterMarker(): BitmapDescriptor {
        // A fixed key, so this icon is built once and reused until evicted.
        val key = "cluster"

        val cachedBitmap = cache.get(key)
        if (cachedBitmap != null) return cachedBitmap

        val brandCluster = View(context).apply {
            background = PoweredByDoshIconFactory.getBrandCluster(context)
        }

        return brandCluster.cacheAndGenerateBitmapDescriptor(key)
    }

    fun createCurrentLocationMarker(): BitmapDescriptor {
        val key = "location"

        val cachedBitmap = cache.get(key)
        if (cachedBitmap != null) return cachedBitmap

        val locationMarker = layoutInflater.inflate(R.layout.merchant_location_marker, null)

        return locationMarker.cacheAndGenerateBitmapDescriptor(key)
    }
}
