/*
 * Builds a detached marker view for a card-linked offer and tells its owner through
 * ImageReadyCallback once the logo load has finished. bindTo fills the price text, then starts a
 * Glide bitmap load. The callback fires both on success and on failure, so the owner receives the
 * view either way. zIndex is stored unchanged for the receiver to read.
 */
package com.solsaren.client.ui.main.offers

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.solsaren.client.R
import com.solsaren.client.extensions.setScaleMode
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.Image

class OffersMapMarkerView(context: Context, val zIndex: Float) {
    private var priceView: TextView
    private var logoImage: ImageView
    /**
     * Inflated with a null parent, so the root view is not attached to any hierarchy.
     */
    val itemView: View = LayoutInflater.from(context).inflate(R.layout.offers_map_marker, null)

    init {
        priceView = itemView.findViewById(R.id.price)
        logoImage = itemView.findViewById(R.id.logo)
    }

    fun bindTo(offer: CardLinkedOffer, address: String, imageReadyCallback: ImageReadyCallback) {
        // A null or empty cash-back display hides the price through goneIfEmpty.
        goneIfEmpty(priceView, offer.cashBack.display)
        Glide.with(itemView.context).asBitmap().load(offer.icon?.url ?: "").apply(RequestOptions().setScaleMode(offer.icon?.scalingMode
                ?: Image.ScalingMode.UNKNOWN).dontAnimate()).listener(object : RequestListener<Bitmap> {
            // The bitmap is set by hand and true is returned, so Glide does not set it into
            // logoImage again; the owner is notified only after the logo is in place.
            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                logoImage.setImageBitmap(resource)
                imageReadyCallback.attachOfferMarkerToMap(offer, address, this@OffersMapMarkerView)
                return true
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                Log.e("TAG", "failed: " + e?.localizedMessage + " offer.url: " + offer.icon?.url)
                // A failed load still attaches the marker, without a logo, so the offer is not
                // left off the map.
                imageReadyCallback.attachOfferMarkerToMap(offer, address, this@OffersMapMarkerView)
                return true
            }
        }).into(logoImage)
    }

    /**
     * Non-empty text is assigned, but visibility is not changed in that branch.
     */
    private fun goneIfEmpty(view: TextView, text: String?) {
        if (TextUtils.isEmpty(text)) {
            // Hides only the price text, the logo stays visible.
            view.visibility = View.GONE
        } else {
            text?.let {
                view.text = it
            }
        }
    }

    /**
     * Receives the offer and address given to bindTo, together with this marker view.
     */
    interface ImageReadyCallback {
        fun attachOfferMarkerToMap(offer: CardLinkedOffer, address: String, markerView: OffersMapMarkerView)
    }

}
