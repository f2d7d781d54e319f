/*
 * Binds one hotel search result row, switching between a shimmering loading skeleton and real
 * content. bind picks a state from the wrapped hotel and its rate: no hotel yet, a completed rate
 * with price and cash back, a non-pending rate shown as sold out, or a missing or pending rate
 * that keeps the price shimmer running. setImage loads the photo through Glide and hides the image
 * shimmer once the load succeeds or falls back to a placeholder. onViewAttachedToWindow starts
 * only the shimmer layouts that bind left visible, so it depends on bind having set visibility
 * first.
 */
package com.solsaren.client.ui.main.travel.results

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.client.model.travel.TravelFeaturedPropertyRateStatus
import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.ui.common.extensions.invisible
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * Holders are recycled, so every branch of bind sets the visibility of the shimmer views, text,
 * price views and click listener again rather than relying on what an earlier bind left behind.
 */
class HotelViewHolder(itemView: View) : GenericViewHolder<HotelResultsWrapper.Hotel, HotelResultsListener>(itemView) {

    /**
     * imageShimmerLayout covers the photo and is driven by setImage; shimmerLayout is shown and
     * hidden together with the price shimmer views.
     */
    private val imageShimmerLayout = itemView.findViewById<ShimmerLayout>(R.id.imageShimmerLayout)
    private val shimmerLayout = itemView.findViewById<ShimmerLayout>(R.id.shimmerLayout)

    private val nameShimmer = itemView.findViewById<View>(R.id.nameShimmer)
    private val addressShimmer = itemView.findViewById<View>(R.id.addressShimmer)
    private val ratingShimmer = itemView.findViewById<View>(R.id.ratingShimmer)
    private val avgPerNightAmountShimmer = itemView.findViewById<View>(R.id.avgPerNightAmountShimmer)
    private val avgPerNightShimmer = itemView.findViewById<View>(R.id.avgPerNightShimmer)
    private val totalCashBackShimmer = itemView.findViewById<View>(R.id.totalCashBackShimmer)

    private val image = itemView.findViewById<ImageView>(R.id.image)
    private val name = itemView.findViewById<TextView>(R.id.name)
    private val address = itemView.findViewById<TextView>(R.id.address)
    private val stars = itemView.findViewById<AppCompatRatingBar>(R.id.stars)

    private val priceLayout = itemView.findViewById<LinearLayout>(R.id.priceLayout)
    private val priceDisplay = itemView.findViewById<TextView>(R.id.priceDisplay)
    private val totalCashBack = itemView.findViewById<TextView>(R.id.totalCashBack)
    private val soldOut = itemView.findViewById<TextView>(R.id.soldOut)

    /**
     * A hotel that is still loading shows every shimmer. Once a hotel is known, its name, address
     * and rating show straight away, while the price area depends on the rate status.
     */
    override fun bind(wrapperItem: HotelResultsWrapper.Hotel, listener: HotelResultsListener) {
        super.bind(wrapperItem, listener)

        // A null hotel stands for a row whose data has not arrived yet.
        if (wrapperItem.hotel == null) {

            // show all shimmer views
            imageShimmerLayout.visible()
            nameShimmer.visible()
            addressShimmer.visible()
            ratingShimmer.visible()
            avgPerNightAmountShimmer.visible()
            avgPerNightShimmer.visible()
            totalCashBackShimmer.visible()
            shimmerLayout.visible()

            // reset any needed values
            name.text = ""
            address.text = ""
            stars.invisible()
            priceLayout.invisible()
            totalCashBack.text = ""
            totalCashBack.invisible()
            soldOut.invisible()

            // make sure to disable any listeners
            itemView.setOnClickListener(null)

        } else {

            // hide name, address & rating shimmer views
            nameShimmer.invisible()
            addressShimmer.invisible()
            ratingShimmer.invisible()

            val hotel = wrapperItem.hotel
            val hotelAddress = hotel.address

            setImage(hotel)
            name.text = hotel.name

            val locality = hotelAddress?.locality
            val area = hotelAddress?.administrativeArea

            // Both parts must be non-null and non-empty. With a locality but a null or empty area,
            // the address is blanked rather than half-formatted.
            if (locality?.isNotEmpty() == true && area?.isNotEmpty() == true) {
                address.text = itemView.context.getString(R.string.hotelAddressShort, locality, area)
            } else {
                address.text = ""
            }

            if (hotel.rating != null) {
                stars.visible()
                // The rating loses any fractional part here, so a value of 4.5 shows as 4 stars.
                stars.rating = hotel.rating!!.toInt().toFloat()
            } else {
                stars.invisible()
            }

            val rate = hotel.rate
            // The branches are checked in order: COMPLETED first, then any other status except
            // PENDING, and finally a null or PENDING rate, which falls through to the last branch.
            if (rate != null && rate.status == TravelFeaturedPropertyRateStatus.COMPLETED) {

                // hide current item shimmer views
                setInvisible(avgPerNightAmountShimmer, avgPerNightShimmer, totalCashBackShimmer, shimmerLayout, soldOut)
                // show price layout & totalCashBack value
                setVisible(priceLayout, totalCashBack)

                // A missing nightly cost or cash back amount gives an empty string, not "null", in
                // the text.
                priceDisplay.text = hotel.rate?.avgNightlyCost?.display ?: ""
                totalCashBack.text = itemView.context.getString(R.string.totalCashBack, hotel.rate?.totalCashBack?.display ?: "")

                // make sure the item is clickable
                itemView.setOnClickListener {
                    // adapterPosition is read when the click happens, not at bind time, so it
                    // reflects the row's current position.
                    listener.onItemClicked(wrapperItem, adapterPosition)
                }

            } else if (rate != null && rate.status != TravelFeaturedPropertyRateStatus.PENDING) { // handle sold out here

                // show sold out
                soldOut.visible()

                // hide current item shimmer views
                setInvisible(avgPerNightAmountShimmer, avgPerNightShimmer, totalCashBackShimmer, shimmerLayout)
                // hide price layout & totalCashBack value
                setInvisible(priceLayout, totalCashBack)

                // make sure the item is clickable
                itemView.setOnClickListener {
                    // Sold-out rows stay clickable and report the same wrapper item as completed
                    // ones. Only the missing or pending case removes the listener.
                    listener.onItemClicked(wrapperItem, adapterPosition)
                }


            } else { // handle a missing or pending rate

                // show current item shimmer views
                setVisible(avgPerNightAmountShimmer, avgPerNightShimmer, totalCashBackShimmer, shimmerLayout)
                // hide price layout, totalCashBack value & sold out
                setInvisible(priceLayout, totalCashBack, soldOut)

                // make sure to disable any listeners
                itemView.setOnClickListener(null)
            }
        }
    }

    /**
     * Helper that applies the invisible extension to each view passed in, in order.
     */
    private fun setInvisible(vararg views: View) = views.forEach { it.invisible() }

    /**
     * Helper that applies the visible extension to each view passed in.
     */
    private fun setVisible(vararg views: View) = views.forEach { it.visible() }

    /**
     * Animations start only for layouts bind made visible, so hidden layouts do not animate off
     * screen.
     */
    override fun onViewAttachedToWindow(wrapperItem: HotelResultsWrapper.Hotel) {
        super.onViewAttachedToWindow(wrapperItem)

        // start shimmer animations
        if (imageShimmerLayout.visibility == View.VISIBLE) {
            imageShimmerLayout.startShimmerAnimation()
        }
        if (shimmerLayout.visibility == View.VISIBLE) {
            shimmerLayout.startShimmerAnimation()
        }
    }

    /**
     * Chooses the placeholder path or a Glide load, and hides imageShimmerLayout on every outcome:
     * at once for the placeholder, or in the listener callbacks for a load.
     */
    private fun setImage(property: TravelProperty) {
        // A missing image or an empty url gets the placeholder without a Glide request.
        if (property.image == null || property.image!!.url.isEmpty()) {
            // Clearing cancels any request still running from an earlier bind of this holder, so a
            // late image cannot replace the placeholder.
            Glide.with(image).clear(image)
            image.scaleType = ImageView.ScaleType.CENTER_INSIDE
            image.setImageResource(R.drawable.hotel_image_placeholder)
            imageShimmerLayout.invisible()
        } else {
            // show shimmer layout
            imageShimmerLayout.visible()

            // set image here
            property.image?.let { propertyImage ->
                Glide.with(image)
                        .load(propertyImage.url)
                        .apply(RequestOptions().setScaleMode(propertyImage.scalingMode))
                        .listener(object : RequestListener<Drawable?> {
                            override fun onResourceReady(drawable: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                // hide shimmer layout
                                imageShimmerLayout.invisible()
                                // Returning false lets Glide put the loaded drawable into the
                                // ImageView itself.
                                return false
                            }

                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                                //set the drawable resource in image
                                image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                image.setImageResource(R.drawable.hotel_image_placeholder)
                                // hide shimmer layout
                                imageShimmerLayout.invisible()
                                // Returning true marks the failure as handled, so Glide does not
                                // apply its own error handling to the target and the placeholder
                                // set above stays.
                                return true
                            }
                        })
                        .into(image)
            }
        }
    }

    companion object {
        /**
         * attachToRoot is false because the RecyclerView adds the row to parent itself. parent is
         * passed so the layout params from the XML are applied.
         */
        fun create(
                layoutInflater: LayoutInflater,
                parent: ViewGroup
        ) = HotelViewHolder(layoutInflater.inflate(R.layout.travel_hotel_item, parent, false))
    }

}
