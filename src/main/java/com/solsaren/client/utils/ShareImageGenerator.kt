/*
 * Renders an offer into an 800x415 share bitmap. It inflates a layout into a fixed-size frame on
 * the computation scheduler, fills in the cashback text, title and logo, and draws the view onto a
 * canvas. Any failure along that chain, including a logo load failure, is replaced by a bundled
 * fallback drawable. Nothing runs until the Single is subscribed.
 */
package com.solsaren.client.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.client.model.CardLinkedOffer
import rx.Single
import rx.schedulers.Schedulers

object ShareImageGenerator {
    private const val OFFER_IMAGE_WIDTH = 800
    private const val OFFER_IMAGE_HEIGHT = 415

    fun generateImageForOffers(context: Context, offer: CardLinkedOffer): Single<Bitmap> {
        // The same width and height are passed to createView and getBitmapFromView, so the
        // inflated frame and the output bitmap line up pixel for pixel.
        return createView(context, OFFER_IMAGE_WIDTH, OFFER_IMAGE_HEIGHT, R.layout.offer_sharing_canvas_layout)
                .doOnSuccess { view ->
                    val cashBackTextView: TextView = view.findViewById(R.id.cashBackPercentage)
                    cashBackTextView.text = offer.cashBack.display
                    val offerTitle: TextView = view.findViewById(R.id.brandName)
                    offerTitle.text = offer.offerTitle

                    // The logo is centre-cropped to 170x170 with 40-pixel rounded corners.
                    val options = RequestOptions().dontAnimate().centerCrop().transform(RoundedCorners(40))
                    val url = offer.icon?.url

                    // This Glide call blocks until the logo is loaded; it runs on the computation
                    // thread that the subscribeOn in createView sets.
                    val image = loadImageResourceForImageView(context, 170, 170, url, options)
                    view.findViewById<ImageView>(R.id.brandLogo).setImageBitmap(image)
                }
                .map { view -> getBitmapFromView(view, OFFER_IMAGE_WIDTH, OFFER_IMAGE_HEIGHT) }
                .onErrorReturn { getFallbackShareImage(context) }
    }

    private fun createView(context: Context, width: Int, height: Int, @LayoutRes layoutRes: Int): Single<View> {
        return Single
                .create<ViewGroup> { singleSubscriber ->
                    val frameLayout = FrameLayout(context)
                    // The frame gets explicit layout params, so the layout inflated into it is
                    // measured against the target size.
                    frameLayout.layoutParams = ViewGroup.LayoutParams(width, height)
                    singleSubscriber.onSuccess(frameLayout)
                }
                .map { frameLayout ->
                    LayoutInflater.from(context).inflate(layoutRes, frameLayout, true)
                }
                .subscribeOn(Schedulers.computation())
    }

    private fun loadImageResourceForImageView(
            context: Context,
            width: Int, height: Int,
            url: String?,
            requestOptions: RequestOptions): Bitmap {
        // submit(...).get() waits for the bitmap, and a failed load throws, which ends in the
        // onErrorReturn fallback.
        return Glide
                .with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .submit(width, height)
                .get()
    }

    /**
     * The view is never attached to a window, so it is measured and laid out by hand at exactly
     * width by height before being drawn.
     */
    private fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        view.buildDrawingCache(true)
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        // A transparent background keeps the view from painting a solid colour over the bitmap's
        // areas the layout leaves empty.
        view.setBackgroundColor(Color.TRANSPARENT)
        view.isDrawingCacheEnabled = true
        val measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        view.measure(measuredWidth, measuredHeight)
        view.layout(0, 0, width, height)
        view.draw(canvas)
        return returnedBitmap
    }

    private fun getFallbackShareImage(context: Context): Bitmap {
        // Used whenever building the offer image fails, so subscribers still receive a bitmap.
        return BitmapFactory.decodeResource(context.resources, R.drawable.social_share_image)
    }
}
