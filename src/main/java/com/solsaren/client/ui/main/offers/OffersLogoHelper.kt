/*
 * Loads offer artwork into ImageViews with Glide. Each public method passes an offer model's icon
 * or banner Image to one of two private loaders. loadImage decodes to a bitmap using the Image's
 * scaling mode with no animation. When asked, it also tints a mask drawable with a colour sampled
 * from the loaded bitmap and uses it as the view background. A failed loadImage sets a white
 * rounded background, while loadBannerImage loads the URL plainly, with no options or listener.
 */
package com.solsaren.client.ui.main.offers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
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
import com.solsaren.client.model.OfferCategory
import com.solsaren.client.model.OnlineOfferSummary

object OffersLogoHelper {

    // Nearby offers logos
    fun loadCategoryBanner(imageView: ImageView, offer: OfferCategory) {
        loadImage(imageView, offer.banner)
    }

    fun loadBlurredCategoryBanner(imageView: ImageView, offer: OfferCategory) {
        loadBannerImage(imageView, offer.banner)
    }

    fun loadNearbyRowIcon(imageView: ImageView, offer: CardLinkedOffer) {
        loadImage(imageView, offer.icon)
    }

    fun loadOfferDetailIcon(imageView: ImageView, offer: CardLinkedOffer) {
        // Passing true fills the view background with a colour sampled from the loaded logo.
        loadImage(imageView, offer.icon, true)
    }

    fun loadOfferDetailBanner(imageView: ImageView, offer: CardLinkedOffer) {
        loadBannerImage(imageView, offer.banner)
    }

    // Online offers logos are in Image model
    fun loadOnlineRowIcon(imageView: ImageView, affiliateOfferSummary: OnlineOfferSummary.AffiliateOfferSummary) {
        loadImage(imageView, affiliateOfferSummary.icon)
    }

    fun loadOnlineCLOSummaryIcon(imageView: ImageView, onlineCLOSummary: OnlineOfferSummary.OnlineCLOSummary) {
        loadImage(imageView, onlineCLOSummary.icon)
    }

    fun loadOnlineDetailBanner(imageView: ImageView, image: Image) {
        loadBannerImage(imageView, image)
    }

    fun loadOnlineDetailLogo(imageView: ImageView, image: Image) {
        loadImage(imageView, image, true)
    }

    /**
     * shouldFillBackground defaults to false, which leaves the background untouched when the load
     * succeeds.
     */
    private fun loadImage(imageView: ImageView, image: Image?, shouldFillBackground: Boolean = false) {
        val glideProperties = Glide.with(imageView.context)
            .asBitmap()
            .load(image?.url ?: "")
            .apply(RequestOptions().dontAnimate().setScaleMode(image?.scalingMode ?: Image.ScalingMode.UNKNOWN))
        glideProperties
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    if (shouldFillBackground) {
                        // Clipping to the outline keeps the drawn logo inside the shape of the
                        // view's outline.
                        imageView.clipToOutline = true
                        resource?.let { bitmap ->
                            OffersLogoHelper.createFillBackground(imageView.context, bitmap)?.let { fillBackground ->
                                imageView.background = fillBackground
                            }
                        }
                    }
                    // Returning false lets Glide still put the bitmap into the ImageView; this
                    // listener only adds the background as a side effect.
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    // Only the background changes here; returning false leaves Glide's normal
                    // error handling on the target in place.
                    imageView.setBackgroundResource(R.drawable.background_white_cornered_4dp)
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Tints a mutated copy of merchant_logo_mask with the colour of the bitmap's pixel at (5, 5);
     * mutate keeps the tint from reaching other users of the same drawable. getPixel needs the
     * bitmap to be at least 6 by 6 pixels. Returns null when the mask drawable cannot be loaded.
     */
    fun createFillBackground(context: Context, bitmap: Bitmap): Drawable? {
        val fillBackground = ContextCompat.getDrawable(context, R.drawable.merchant_logo_mask)?.mutate()
        val x = 5
        val y = 5
        val pixel = bitmap.getPixel(x, y)

        fillBackground?.let {
            DrawableCompat.setTint(it, pixel)
        }
        return fillBackground
    }

    private fun loadBannerImage(imageView: ImageView, image: Image?) {
        // Glide.with(imageView) ties the request to the view's host lifecycle, unlike loadImage,
        // which uses the context; no listener is set, so a failure leaves the background
        // unchanged.
        Glide.with(imageView)
            .load(image?.url ?: "")
            .into(imageView)
    }

    private const val DEFAULT_OFFER_BLUR = 15

}
