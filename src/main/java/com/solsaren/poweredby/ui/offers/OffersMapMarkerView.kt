/*
 * Prepares an offer marker view for a map and reports back through ImageReadyCallback once it is
 * ready to be attached. The layout is inflated without a parent and is measured and laid out at a
 * fixed 99 by 65 dp in init, so it has a size without being added to a view hierarchy. One bindTo
 * hands back a marker with no offer data, only the user location. The other fills in the pin
 * background, cash-back text and logo, and calls back from the logo loader's result.
 */
package com.solsaren.poweredby.ui.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.ResourceIds
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.logo.LogoBitmapLoader
import dosh.core.Location
import dosh.core.model.OffersMapMarkerData

class OffersMapMarkerView(context: Context, zIndex: Float) {
    /**
     * Inflated with a null root, so no parent layout params apply; init gives the view its size
     * instead.
     */
    val itemView: View = LayoutInflater.from(context).inflate(LayoutIds.offers_map_marker, null)
    private val bitmapLoader: LogoBitmapLoader by lazy { LogoBitmapLoader() }
    /**
     * The offer data is null when the callback comes from the location-only bindTo.
     */
    interface ImageReadyCallback {
        fun attachOfferMarkerToMap(offersMapMarkerData: OffersMapMarkerData?, userLocation: Location? = null, markerView: OffersMapMarkerView)
    }

    private val priceView: TextView = itemView.findViewById(ResourceIds.price)
    private val logoImageView: ImageView = itemView.findViewById(ResourceIds.logo)

    init {
        // Without this measure and layout pass the detached view would keep zero width and height.
        itemView.measure(View.MeasureSpec.makeMeasureSpec(99.getDp(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(65.getDp(), View.MeasureSpec.EXACTLY))
        itemView.layout(0, 0, itemView.measuredWidth, itemView.measuredHeight)
    }

    fun bindTo(userLocation: Location?, imageReadyCallback: OffersMapMarkerView.ImageReadyCallback) {
        // Calls back at once, with null offer data and the given user location.
        imageReadyCallback.attachOfferMarkerToMap(null, userLocation, this)
    }

    fun bindTo(offersMapMarkerData: OffersMapMarkerData, imageReadyCallback: OffersMapMarkerView.ImageReadyCallback) {
        val offerAmount = offersMapMarkerData.brandOfferNearbyDetails.cashBack?.display

        // A missing or empty cash-back display leaves the view untouched and never calls the
        // callback.
        if (offerAmount.isNullOrEmpty()) return

        itemView.background = PoweredByDoshIconFactory.getOfferMapPin(itemView.context)
        priceView.text = offerAmount

        (offersMapMarkerData.icon)?.let {
            bitmapLoader.loadMapLogoBitmap(logoImageView.context, it, {
                logoImageView.setImageDrawable(it)
                // The logo drawable is set before the callback, so the marker is attached with its
                // logo; userLocation keeps its null default.
                imageReadyCallback.attachOfferMarkerToMap(offersMapMarkerData, markerView = this)
            }, {
                // On a failed load the marker is still attached, with no logo set.
                imageReadyCallback.attachOfferMarkerToMap(offersMapMarkerData, markerView = this)
            })
        }
    }
}
