/*
 * Draws one booked stay in the bookings list. bind fills in the image, the check-in to check-out
 * range, the name, a short address and the cash back lines from the wrapped booking, and sends a
 * row tap to the shared listener. setImage and onViewAttachedToWindow share the shimmer layout,
 * which is visible only while a remote image is loading.
 */
package com.solsaren.client.ui.main.travel.booking.mybookings

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import com.solsaren.client.ui.common.extensions.invisible
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.utils.DateFormatter
import io.supercharge.shimmerlayout.ShimmerLayout
import java.text.DateFormat

class BookingViewHolder(itemView: View) : GenericViewHolder<BookingsWrapper.Booking, GenericListener<BookingsWrapper>>(itemView) {
    /**
     * The formatters are built on first use and kept for the life of this holder, so later binds
     * of a recycled row reuse them.
     */
    private val dayFormatter: DateFormat by lazy { DateFormatter.getFormatter(DateFormatter.FormatType.DAY_WITH_YEAR) }
    private val firstDateFormatter: DateFormat by lazy { DateFormatter.getFormatter(DateFormatter.FormatType.MONTH_WITH_DAY) }
    private val lastDateFormatter: DateFormat by lazy { DateFormatter.getFormatter(DateFormatter.FormatType.MONTH_WITH_DAY_AND_YEAR) }

    private val imageShimmerLayout = itemView.findViewById<ShimmerLayout>(R.id.imageShimmerLayout)
    private val image = itemView.findViewById<ImageView>(R.id.image)
    private val travelDates = itemView.findViewById<TextView>(R.id.travelDates)
    private val name = itemView.findViewById<TextView>(R.id.name)
    private val address = itemView.findViewById<TextView>(R.id.address)
    private val cashBack = itemView.findViewById<TextView>(R.id.cashBack)
    private val cashBackSubText = itemView.findViewById<TextView>(R.id.cashBackSubText)

    /**
     * Each field is set on every call, even to empty or null values, so a recycled row never keeps
     * text, colour or image from its previous booking.
     */
    internal override fun bind(wrapperItem: BookingsWrapper.Booking, listener: GenericListener<BookingsWrapper>) {
        super.bind(wrapperItem, listener)

        val item = wrapperItem.booking

        val property =item.property
        val address =property.address

        setImage(property)

        val checkInDate= item.checkIn
        val checkOutDate= item.checkOut

        // Check-in is always formatted as month and day; only the check-out format depends on the
        // month comparison below.
        val first = firstDateFormatter.format(checkInDate.toDate())
        // Within one month only the check-out day is shown, otherwise the full check-out date
        val second = if (checkInDate.monthOfYear==checkOutDate.monthOfYear) {
            dayFormatter.format(checkOutDate.toDate())
        } else {
            lastDateFormatter.format(checkOutDate.toDate())
        }

        travelDates.text = itemView.context.getString(R.string.selectedDates, first, second)

        name.text = property.name

        // Both parts must be present and non-empty. For example, a locality with an empty
        // administrative area leaves the address line blank rather than half filled.
        if (address!=null
            && address.locality!=null
            &&address.locality.isNotEmpty()
            && address.administrativeArea!=null
            && address.administrativeArea.isNotEmpty()) {
            this.address.text = itemView.context.getString(R.string.hotelAddressShort,
                address.locality,
                address.administrativeArea
            )
        } else {
            this.address.text = ""
        }

        val cashBackPreview = item.cashBackPreview
        // Without a cash back preview, both cash back lines get null text and show nothing, but
        // the colour below is still applied.
        cashBack.text = cashBackPreview?.cashBackText

        // Only a canceled booking turns the cash back text red; every other status uses purple.
        val color = when(item.status) {
            TravelPropertyBookingStatus.CANCELED -> R.color.red
            else -> R.color.purple
        }
        cashBack.setTextColor(ContextCompat.getColor(itemView.context, color))

        cashBackSubText.text = cashBackPreview?.cashBackSubText

        itemView.setOnClickListener { listener.onItemClicked(wrapperItem) }
    }

    /**
     * Starts the shimmer animation when the row is attached while the shimmer layout is visible,
     * that is, while a remote image is still loading.
     */
    internal override fun onViewAttachedToWindow(wrapperItem: BookingsWrapper.Booking) {
        super.onViewAttachedToWindow(wrapperItem)

        if (imageShimmerLayout.visibility==View.VISIBLE) {
            imageShimmerLayout.startShimmerAnimation()
        }
    }

    /**
     * Loads the property image with Glide and keeps the shimmer visible until the request succeeds
     * or fails. A failure ends on the same placeholder as a missing URL.
     */
    private fun setImage(property: TravelProperty) {
        val url = property.image
        // A missing or empty URL loads nothing: an earlier request is cleared and the placeholder shows.
        if (url == null || url.url.isEmpty()) {
            // Clearing first stops an earlier request for this recycled view from finishing later
            // and overwriting the placeholder.
            Glide.with(image).clear(image)
            image.scaleType = ImageView.ScaleType.CENTER_INSIDE
            image.setImageResource(R.drawable.hotel_image_placeholder)
            imageShimmerLayout.invisible()
            return
        }
        imageShimmerLayout.visible()
        property.image?.run {
            // Inside run, url and scalingMode belong to the property image, and scalingMode is
            // passed to the request options for this load.
            Glide.with(image).load(this.url).apply(RequestOptions().setScaleMode(scalingMode)).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    image.setImageResource(R.drawable.hotel_image_placeholder)
                    imageShimmerLayout.invisible()
                    // Returning true tells Glide the failure is handled here, so it does not put
                    // its own error drawable over the placeholder set above.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    imageShimmerLayout.invisible()
                    // Returning false lets Glide go on to put the loaded drawable into the image
                    // view.
                    return false
                }

            }).into(image)
        }

    }


    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BookingViewHolder {
            return BookingViewHolder(layoutInflater.inflate(R.layout.travel_booking_item, parent, false))
        }
    }
}
