/*
 * Builds social share images as bitmaps by inflating a layout into an off-screen 800x415
 * FrameLayout, filling in text, fonts, colors and, in three of the four cases, an image loaded
 * synchronously through Glide, and then drawing the container into an ARGB_8888 bitmap. Each
 * public method runs the same steps in order: inflateLayoutSingle emits the container, doOnSuccess
 * binds it, and map renders it. Any error along that chain, such as a failed image load or a
 * missing view, is replaced through onErrorReturn with the bundled social_share_image drawable, so
 * callers get a bitmap rather than an error. Because of subscribeOn, binding and rendering run on
 * a computation thread, where the blocking Glide call is allowed.
 */
package app.support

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

import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface

import com.solsaren.client.model.travel.TravelProperty
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

import rx.Single
import rx.schedulers.Schedulers

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Holds no state, so one instance can build any number of images; the private helpers take the
 * renderer as an explicit argument and call back into it.
 */
class ShareImageRenderer {

    //region data
    data class ShareBrandImageData(
        val cashBackDisplay: String,
        val brandTitle: String,
        val logoURL: String
    )

    companion object
    //endregion

    //region API
    fun travelShareImage(context: Context, property: TravelProperty, cashBack: String, city: String?): Single<Bitmap> {
        // These dimensions only size the container's layout params; the render step repeats 800
        // and 415 as literals, so both places must change together.
        val width = 800
        val height = 415
        val layout = R.layout.travel_sharing_canvas_layout
        // The order matters: bind must finish, including its blocking image load, before map draws
        // the view, or the image would be missing from the bitmap.
        return inflateLayoutSingle(context, width, height, layout)
            .doOnSuccess {
                // If the image load throws here, map is skipped and onErrorReturn supplies the
                // fallback bitmap.
                bindTravelShareView(this, context, property, cashBack, city, it)
            }.map {
                renderTravelShareBitmap(this, it)
            }.onErrorReturn { error ->
                travelShareFallback(this, context, error)
            }
    }

    /**
     * Same pipeline as travel, but the deposit layout shows a 170x170 logo loaded from
     * data.logoURL.
     */
    fun depositShareImage(context: Context, data: ShareBrandImageData): Single<Bitmap> {
        val width = 800
        val height = 415
        val layout = R.layout.deposit_sharing_canvas_layout
        return inflateLayoutSingle(context, width, height, layout)
            .doOnSuccess {
                bindDepositShareView(this, context, data, it)
            }.map {
                renderDepositShareBitmap(this, it)
            }.onErrorReturn { error ->
                depositShareFallback(this, context, error)
            }
    }

    /**
     * Matches the deposit flow, except that it writes to a different text view for the cash-back
     * value and styles one label fewer.
     */
    fun offerShareImage(context: Context, data: ShareBrandImageData): Single<Bitmap> {
        val width = 800
        val height = 415
        val layout = R.layout.offer_sharing_canvas_layout
        return inflateLayoutSingle(context, width, height, layout)
            .doOnSuccess {
                bindOfferShareView(this, context, data, it)
            }.map {
                renderOfferShareBitmap(this, it)
            }.onErrorReturn { error ->
                offerShareFallback(this, context, error)
            }
    }

    /**
     * Binds no caller data and loads no image, so failures can come only from inflation, view
     * lookup or drawing.
     */
    fun referralShareImage(context: Context): Single<Bitmap> {
        val width = 800
        val height = 415
        val layout = R.layout.travel_referrals_sharing_canvas_layout
        return inflateLayoutSingle(context, width, height, layout)
            .doOnSuccess {
                bindReferralShareView(it)
            }.map {
                renderReferralShareBitmap(this, it)
            }.onErrorReturn { error ->
                referralShareFallback(this, context, error)
            }
    }
    //endregion

    //region helper functions
    private fun renderViewToBitmap(view: View, width: Int, height: Int): Bitmap {
        // Create bitmap to draw the view on
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The canvas writes straight into the bitmap's pixels, so drawing the view fills the
        // bitmap that is returned.
        val canvas = Canvas(bitmap)
        // Disable hardware acceleration for the view
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Construct the view drawing cache
        view.buildDrawingCache(true)
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        // Clear the view's background color
        view.setBackgroundColor(Color.TRANSPARENT)
        // The drawing-cache settings don't affect the result, because the view is drawn directly
        // onto the canvas below.
        view.isDrawingCacheEnabled = true

        // Construct the layout
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        // EXACTLY specs force an 800x415 measure whatever the layout's own sizes, and laying out
        // at the origin makes the draw start at the bitmap's top-left corner.
        view.layout(0, 0, width, height)
        // Draw the view on the canvas
        view.draw(canvas)
        return bitmap
    }

    /**
     * Decoded at the resource's own size, so the fallback may not be 800x415.
     */
    private fun decodeFallbackBitmap(context: Context): Bitmap {
        return BitmapFactory.decodeResource(context.resources, R.drawable.social_share_image)
    }

    /**
     * submit(width, height) asks Glide for a bitmap at that target size with the given
     * transformations; get() blocks until it is ready and throws if the load fails, which sends
     * the chain to its fallback.
     */
    private fun loadImageBlocking(context: Context, width: Int, height: Int, url: String?, requestOptions: RequestOptions): Bitmap =
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .submit(width, height).get()

    /**
     * Because inflate is called with attachToRoot true, it returns the FrameLayout parent rather
     * than the layout's own root, so the later lookups and the drawing work on that container.
     */
    private fun inflateLayoutSingle(context: Context, width: Int, height: Int, @LayoutRes layoutResId: Int): Single<View> = Single.create<ViewGroup> { emitter ->
        with(FrameLayout(context)) {
            layoutParams = ViewGroup.LayoutParams(width, height)
            emitter.onSuccess(this)
        }
    }.map { parent ->
        LayoutInflater.from(context).inflate(layoutResId, parent, true)
    }.subscribeOn(Schedulers.computation())
    //endregion

    //region Travel Share Image
    private fun bindTravelShareView(renderer: ShareImageRenderer, context: Context, property: TravelProperty, cashBack: String, city: String?, view: View) {
        // These lookups are not null-checked, so a layout without one of these ids fails here and
        // the caller gets the fallback image.
        val cashbackTextView = view.findViewById<TextView>(R.id.travelShareCashBack)
        cashbackTextView.setTextColor { primary }
        cashbackTextView.setTypeface(PoweredByDoshFontStyle.Bold)
        cashbackTextView.text = context.getString(R.string.bookingDetailShareImageCashBackText, cashBack)

        val textView = view.findViewById<TextView>(R.id.travelShareText)
        textView.setTypeface(PoweredByDoshFontStyle.Regular)
        // With a null city, only the cash-back value goes into the short string; otherwise both
        // cash back and city go into the longer one.
        textView.text = if (city == null) context.getString(R.string.bookingDetailShareImageTextShort, cashBack) else context.getString(R.string.bookingDetailShareImageText, cashBack, city)

        // MultiTransformation applies these in order: first crop to fill the target, then round
        // the cropped corners by 30 px.
        val requestOptions = RequestOptions().dontAnimate().transform(MultiTransformation(CenterCrop(), RoundedCorners(30)))
        // The background is requested at the full canvas size, so it fills the shared image.
        val bitmap = renderer.loadImageBlocking(context, 800, 415, property.image?.url, requestOptions)

        view.findViewById<ImageView>(R.id.travelShareBackground).setImageBitmap(bitmap)
    }

    private fun renderTravelShareBitmap(renderer: ShareImageRenderer, view: View): Bitmap = renderer.renderViewToBitmap(view, 800, 415)

    /**
     * The throwable is not inspected; every failure leads to the same bundled image.
     */
    private fun travelShareFallback(renderer: ShareImageRenderer, context: Context, t: Throwable): Bitmap = renderer.decodeFallbackBitmap(context)
    //endregion

    //region Deposit Share Image
    private fun bindDepositShareView(renderer: ShareImageRenderer, context: Context, data: ShareBrandImageData, view: View) {
        // Root, cashBackLabel and cashBackJustGot use safe calls and are skipped when absent;
        // cashBackAmount, brandName and brandLogo must be present.
        view.findViewById<View>(R.id.root)?.setBackgroundColor { header }
        val cashBackAmount = view.findViewById<TextView>(R.id.cashBackAmount)
        cashBackAmount.setTypeface(PoweredByDoshFontStyle.Bold)
        cashBackAmount.text = data.cashBackDisplay
        val brandName = view.findViewById<TextView>(R.id.brandName)
        brandName.setTextColor { primary }
        brandName.setTypeface(PoweredByDoshFontStyle.Medium)
        brandName.text = data.brandTitle
        view.findViewById<TextView>(R.id.cashBackLabel)?.setTypeface(PoweredByDoshFontStyle.Medium)
        view.findViewById<TextView>(R.id.cashBackJustGot)?.setTypeface(PoweredByDoshFontStyle.Medium)
        // centerCrop fills the 170x170 target, and then RoundedCorners(40) rounds that result.
        val requestOptions = RequestOptions().dontAnimate().centerCrop().transform(RoundedCorners(40))
        val bitmap = renderer.loadImageBlocking(context, 170, 170, data.logoURL, requestOptions)
        view.findViewById<ImageView>(R.id.brandLogo).setImageBitmap(bitmap)
    }

    private fun renderDepositShareBitmap(renderer: ShareImageRenderer, view: View): Bitmap {
        return renderer.renderViewToBitmap(view, 800, 415)
    }

    /**
     * Like the travel fallback, this ignores the error and decodes the shared drawable.
     */
    private fun depositShareFallback(renderer: ShareImageRenderer, context: Context, t: Throwable): Bitmap {
        return renderer.decodeFallbackBitmap(context)
    }
    //endregion

    //region Offer Share Image
    private fun bindOfferShareView(renderer: ShareImageRenderer, context: Context, data: ShareBrandImageData, view: View) {
        view.findViewById<View>(R.id.root)?.setBackgroundColor { header }
        // The value is written to cashBackPercentage, although the variable shares its name with
        // the deposit one.
        val cashBackAmount = view.findViewById<TextView>(R.id.cashBackPercentage)
        cashBackAmount.setTypeface(PoweredByDoshFontStyle.Bold)
        cashBackAmount.text = data.cashBackDisplay
        val brandName = view.findViewById<TextView>(R.id.brandName)
        brandName.setTextColor { primary }
        brandName.setTypeface(PoweredByDoshFontStyle.Medium)
        brandName.text = data.brandTitle
        view.findViewById<TextView>(R.id.cashBackLabel)?.setTypeface(PoweredByDoshFontStyle.Medium)
        val requestOptions = RequestOptions().dontAnimate().centerCrop().transform(RoundedCorners(40))
        // The logo is loaded at 170x170, the same size the deposit image uses.
        val bitmap = renderer.loadImageBlocking(context, 170, 170, data.logoURL, requestOptions)
        view.findViewById<ImageView>(R.id.brandLogo).setImageBitmap(bitmap)
    }

    private fun renderOfferShareBitmap(renderer: ShareImageRenderer, view: View): Bitmap {
        return renderer.renderViewToBitmap(view, 800, 415)
    }

    /**
     * Returns the same bundled drawable as the other fallbacks, whatever the error.
     */
    private fun offerShareFallback(renderer: ShareImageRenderer, context: Context, t: Throwable): Bitmap {
        return renderer.decodeFallbackBitmap(context)
    }
    //endregion

    //region Referral Share Image
    private fun bindReferralShareView(view: View) {
        // All lookups here are null-safe, so a layout missing any of these ids is still rendered,
        // just without that styling.
        view.findViewById<View>(R.id.root)?.setBackgroundColor { header }
        view.findViewById<TextView>(R.id.travelReferralSharePreface)?.setTypeface(PoweredByDoshFontStyle.Medium)
        view.findViewById<TextView>(R.id.travelReferralShareTitle)?.setTypeface(PoweredByDoshFontStyle.Bold)
        view.findViewById<TextView>(R.id.travelReferralShareSubtitle)?.setTypeface(PoweredByDoshFontStyle.Medium)
        // Tints the logo white through a color filter rather than swapping the drawable.
        view.findViewById<ImageView>(R.id.travelReferralShareDoshLogo)?.setColorFilter(PoweredByDoshCommonColors.WHITE)
    }

    /**
     * Draws at the same 800x415 size as the other images.
     */
    private fun renderReferralShareBitmap(renderer: ShareImageRenderer, view: View): Bitmap {
        return renderer.renderViewToBitmap(view, 800, 415)
    }

    private fun referralShareFallback(renderer: ShareImageRenderer, context: Context, t: Throwable): Bitmap {
        return renderer.decodeFallbackBitmap(context)
    }
    //endregion
}
