/*
 * Renders one hotel row in one of three forms: a shimmering skeleton, an available card with price
 * and cash back, or a sold-out card. bind reads the item's ui model. With no model it shows every
 * placeholder shimmer and blanks the texts. With a model it fills name, address, rating and image,
 * then lets rateStatus decide which price views appear. bindImage drives the image shimmer from
 * Glide callbacks, and onViewAttachedToWindow starts animating whichever shimmer layouts bind left
 * visible.
 */
package app.base.unauth

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.visible

import dosh.core.model.Image
import dosh.core.ui.common.adapter.GenericViewHolder

import app.ui.binding.OfferCardBinding

import app.textstyles.BoldPrimaryStyle
import app.textstyles.EmphasisTextStyle
import app.textstyles.FootnoteTextStyle
import app.textstyles.MediumLooseStyle
import app.textstyles.MediumSilverText10Style
import app.textstyles.PrimaryBold11SpacedStyle
import app.textstyles.WhiteMediumCaptionStyle

import com.bumptech.glide.load.DataSource

import io.supercharge.shimmerlayout.ShimmerLayout

import com.bumptech.glide.request.target.Target

import com.bumptech.glide.load.engine.GlideException

/**
 * Every view reference is resolved once from OfferCardBinding and reused across rebinds, so any
 * state a previous item left on a view persists unless bind overwrites it.
 */
internal class HotelViewHolder(itemView: View) : GenericViewHolder<ListItem.HotelItem, HotelResultsItemListener>(itemView) {
    private val binding = OfferCardBinding.bind(itemView)
    private val imageShimmer: ShimmerLayout = binding.imageShimmerLayout

    /**
     * Wraps the price and cash-back placeholders; its animation starts in onViewAttachedToWindow
     * only if it is visible at that moment.
     */
    private val shimmer: ShimmerLayout = binding.shimmerLayout

    private val nameShimmer: View = binding.nameShimmer
    private val addressShimmer: View = binding.addressShimmer
    private val ratingShimmer: View = binding.ratingShimmer

    private val avgPerNightAmountShimmer: View = binding.avgPerNightAmountShimmer
    private val avgPerNightShimmer: View = binding.avgPerNightShimmer
    private val totalCashBackShimmer: View = binding.totalCashBackShimmer

    private val imageView: ImageView = binding.image
    private val nameText: TextView = binding.name
    private val addressText: TextView = binding.address
    private val starRating: AppCompatRatingBar = binding.stars

    private val priceLayout: LinearLayout = binding.priceLayout
    private val priceText: TextView = binding.priceDisplay
    private val pricePerNightText: TextView = binding.priceDisplayPerNight
    private val cashBackText: TextView = binding.totalCashBack
    private val soldOutText: TextView = binding.soldOut
    private val bonusBanner: FrameLayout = binding.bonusBanner
    private val bonusText: TextView = binding.bonus

    /**
     * Styles are applied once per holder rather than per bind, since they do not depend on the
     * item being shown.
     */
    init {
        nameText.applyStyle(MediumLooseStyle)
        addressText.applyStyle(MediumSilverText10Style)
        priceText.applyStyle(EmphasisTextStyle)
        pricePerNightText.applyStyle(FootnoteTextStyle)
        cashBackText.applyStyle(BoldPrimaryStyle)
        soldOutText.applyStyle(PrimaryBold11SpacedStyle)
        bonusText.applyStyle(WhiteMediumCaptionStyle)
    }

    /**
     * An image with an empty url gets the placeholder drawable at once. Otherwise the url is
     * loaded through Glide, and the shimmer stays visible until Glide reports a result. A null
     * image starts no load and leaves the shimmer showing.
     */
    private fun bindImage(hotelImage: Image?) {
        imageView.setAccessibilityText(hotelImage?.accessibilityText)

        // Clearing Glide cancels any load still pending for a previously bound item, so that load
        // cannot later replace the placeholder.
        if (hotelImage != null && hotelImage.url.isEmpty()) {
            Glide.with(imageView).clear(imageView)
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageView.setImageResource(R.drawable.hotel_image_placeholder)
            imageShimmer.invisible()
            return
        }

        imageShimmer.visible()

        if (hotelImage != null) {
            Glide.with(imageView).load(hotelImage.url)
                    .apply(RequestOptions().setScaleMode(hotelImage.scalingMode))
                    .listener(object : RequestListener<Drawable> {
                        // A failed load shows the same placeholder as the empty-url case;
                        // returning true tells Glide the failure is handled here, so Glide does
                        // not apply its own error drawable to the target.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, firstResource: Boolean): Boolean {
                            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            imageView.setImageResource(R.drawable.hotel_image_placeholder)
                            imageShimmer.invisible()
                            return true
                        }

                        // Returning false lets Glide put the loaded drawable into imageView
                        // itself; only the shimmer needs hiding here.
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, source: DataSource?, firstResource: Boolean): Boolean {
                            imageShimmer.invisible()
                            return false
                        }
                    })
                    .into(imageView)
        }
    }

    private fun hideViews(vararg views: View) = views.forEach { it.invisible() }

    private fun showViews(vararg views: View) = views.forEach { it.visible() }

    /**
     * AVAILABLE and SOLD_OUT return early with a click listener set. LOADING and the no-model case
     * fall through to the last line, which removes the listener, so those rows do not respond to
     * taps.
     */
    override fun bind(wrapperItem: ListItem.HotelItem, listener: HotelResultsItemListener) {
        super.bind(wrapperItem, listener)

        // also returns the non-null model, so the elvis block below runs only when uiModel is
        // null; that block is a lambda invoked immediately by the trailing ().
        wrapperItem.uiModel?.also { hotel ->
            nameShimmer.invisible()
            addressShimmer.invisible()
            ratingShimmer.invisible()

            bindImage(hotel.image)

            nameText.text = hotel.name
            addressText.text = hotel.formattedAddress

            // The lambda ends in an assignment and so yields Unit, which means the elvis hides the
            // stars only when rating is null.
            hotel.rating?.let {
                starRating.visible()

                starRating.rating = it
            } ?: starRating.invisible()

            when (hotel.rateStatus) {

                // Price, cash back and bonus replace their shimmer placeholders, and any sold-out
                // label left from an earlier bind is hidden.
                RoomAvailability.AVAILABLE -> {
                    hideViews(avgPerNightAmountShimmer,
                            avgPerNightShimmer,
                            totalCashBackShimmer,
                            shimmer,
                            soldOutText)
                    showViews(priceLayout,
                            cashBackText)

                    cashBackText.also {
                        it.text = hotel.cashBackText

                        hotel.pricePerNight.also { amount -> priceText.text = amount }

                        // also returns the non-null bonus string, so the banner is hidden only
                        // when the hotel has no bonus.
                        hotel.bonus?.also { bonus ->
                            bonusBanner.visible()

                            bonusText.text = bonus
                        } ?: bonusBanner.invisible()

                        // Plain dark text is used when shown after cash back; otherwise the text
                        // gets the badge background, 12dp horizontal and 4dp vertical padding, and
                        // the primary colour. Both branches set all three properties, so a
                        // recycled view never keeps the other branch's style.
                        if (hotel.displayAfterCashBack) {
                            it.background = null
                            it.setPadding(0, 0, 0, 0)

                            it.setTextColor { palette -> palette.darkText }
                        } else {
                            it.setBackgroundResource(R.drawable.hotel_room_cashback_bg)
                            it.setPadding(getDp(12), getDp(4), getDp(12), getDp(4))

                            it.setTextColor { palette -> palette.primary }
                        }
                    }


                    // adapterPosition is read when the click happens rather than at bind time, so
                    // the callback gets the row's current position.
                    itemView.setOnClickListener { listener.onHotelClick(wrapperItem, adapterPosition) }
                    return
                }

                // Sold-out rows hide every price view, shimmer and the bonus banner, yet stay
                // clickable.
                RoomAvailability.SOLD_OUT -> {
                    soldOutText.visible()

                    hideViews(avgPerNightAmountShimmer,
                            avgPerNightShimmer,
                            totalCashBackShimmer,
                            shimmer)
                    hideViews(priceLayout,
                            cashBackText,
                            bonusBanner)

                    itemView.setOnClickListener { listener.onHotelClick(wrapperItem, adapterPosition) }
                    return
                }

                // Name, address, rating and image come from the model, while the price area shows
                // its shimmer placeholders until a final status arrives.
                RoomAvailability.LOADING -> {
                    showViews(avgPerNightAmountShimmer,
                            avgPerNightShimmer,
                            totalCashBackShimmer,
                            shimmer)

                    hideViews(priceLayout,
                            cashBackText,
                            soldOutText,
                            bonusBanner)
                }
            }
        } ?: {
            // No model yet: show the loading skeleton

            imageShimmer.visible()

            nameShimmer.visible()
            addressShimmer.visible()
            ratingShimmer.visible()


            avgPerNightAmountShimmer.visible()
            avgPerNightShimmer.visible()
            totalCashBackShimmer.visible()
            shimmer.visible()

            // Texts are blanked so that a recycled row does not show the previous hotel's details
            // beside the skeleton.
            nameText.text = ""
            addressText.text = ""
            starRating.invisible()

            priceLayout.invisible()

            cashBackText.text = ""
            cashBackText.invisible()

            soldOutText.invisible()
            bonusBanner.invisible()
        }()

        itemView.setOnClickListener(null)
    }

    /**
     * Each animation starts only when bind left that shimmer layout visible, so hidden
     * placeholders are never animated.
     */
    override fun onViewAttachedToWindow(wrapperItem: ListItem.HotelItem) {
        super.onViewAttachedToWindow(wrapperItem)

        if (imageShimmer.visibility == View.VISIBLE) {
            imageShimmer.startShimmerAnimation()
        }

        if (shimmer.visibility == View.VISIBLE) {
            shimmer.startShimmerAnimation()
        }
    }

    companion object Factory {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): HotelViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val view = layoutInflater.inflate(R.layout.travel_hotel_item, parent, false)
            return HotelViewHolder(view)
        }
    }
}
