/*
 * Binds one booking to a trip card row: a property image loaded by Glide behind a shimmer, a
 * check-in to check-out range, the property name, city and state, and cash back text colored by
 * booking status. The init block styles each text view once, and bind then fills them for every
 * row it is given. bindImage makes the shimmer visible only while a network load is pending, and
 * onViewAttachedToWindow relies on that visibility to decide whether to start the animation.
 */
package app.injection.bookings

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.visible
import app.deeplink2.DateFormatter
import com.solsaren.client.model.travel.TravelProperty
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder
import com.bumptech.glide.load.engine.GlideException
import java.text.DateFormat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import app.textstyles.BadgeStyle
import app.textstyles.MediumDarkText14LooseStyle
import app.textstyles.MediumGrayRegular12LooseStyle
import app.textstyles.MediumPrimary13Style
import app.textstyles.PrimaryBoldSmallStyle
import app.textstyles.SilverChaliceSmallStyle
import app.ui.binding.TripCardBinding

class BookingViewHolder(itemView: View) : GenericViewHolder<BookingListItem.BookingItem,
        GenericListener<BookingListItem>>(itemView) {

    /**
     * Each format is built on first use and then reused for every later bind of this holder.
     */
    private val monthDayFormat: DateFormat by lazy {
        DateFormatter.formatDate(DateFormatter.DatePattern.MONTH_WITH_DAY)
    }

    private val monthDayYearFormat: DateFormat by lazy {
        DateFormatter.formatDate(DateFormatter.DatePattern.MONTH_WITH_DAY_AND_YEAR)
    }

    private val dayWithYearFormat: DateFormat by lazy {
        DateFormatter.formatDate(DateFormatter.DatePattern.DAY_WITH_YEAR)
    }

    private val binding = TripCardBinding.bind(itemView)

    private val imageShimmerLayout = binding.imageShimmerLayout
    private val image = binding.image
    private val travelDates = binding.travelDates
    private val name = binding.name
    private val address = binding.address
    private val cashBack = binding.cashBack
    private val cashBackSubText = binding.cashBackSubText
    private val viewDetails = binding.viewDetails

    init {
        travelDates.applyStyle(BadgeStyle)
        name.applyStyle(MediumDarkText14LooseStyle)
        address.applyStyle(SilverChaliceSmallStyle)
        cashBack.applyStyle(PrimaryBoldSmallStyle)
        cashBackSubText.applyStyle(MediumGrayRegular12LooseStyle)
        viewDetails.applyStyle(MediumPrimary13Style)
    }

    private fun bindImage(property: TravelProperty) {
        // An image without a URL shows the placeholder instead of loading
        if (property.image == null || property.image?.url.isNullOrEmpty()) {
            // Clearing cancels a load still running for a recycled row, so a late image for an
            // earlier booking cannot replace the placeholder.
            Glide.with(image).clear(image)
            // The placeholder is centered and only shrunk to fit, never stretched.
            image.scaleType = ImageView.ScaleType.CENTER_INSIDE
            image.setImageResource(R.drawable.hotel_image_placeholder)
            // Hiding the shimmer here also keeps onViewAttachedToWindow from starting it for a row
            // with no image to load.
            imageShimmerLayout.invisible()
            return
        }
        // The shimmer stays visible until one of the listener callbacks below hides it.
        imageShimmerLayout.visible()
        property.image?.let { propertyImage ->
            image.setAccessibilityText(propertyImage.accessibilityText)
            Glide.with(image)
                .load(propertyImage.url)
                .apply(RequestOptions().setScaleMode(propertyImage.scalingMode))
                .listener(object : RequestListener<Drawable> {
                    // Returning true tells Glide the failure is handled, so Glide does not apply
                    // its own error drawable and the placeholder set here stays.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        image.setImageResource(R.drawable.hotel_image_placeholder)
                        imageShimmerLayout.invisible()
                        return true
                    }

                    // Returning false lets Glide put the drawable into the image view as usual;
                    // only the shimmer is hidden here.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        imageShimmerLayout.invisible()
                        return false
                    }

                })
                .into(image)
        }
    }

    override fun bind(wrapperItem: BookingListItem.BookingItem, listener: GenericListener<BookingListItem>) {
        super.bind(wrapperItem, listener)

        val property = wrapperItem.booking.property
        val location = property.address

        bindImage(property)

        val checkIn = wrapperItem.booking.checkIn
        val checkOut = wrapperItem.booking.checkOut

        val startDate = monthDayFormat.format(checkIn.toDate())
        // Only the month is compared: a stay from the 3rd to the 7th of one month formats its end
        // with day and year, while a stay that runs into the next month formats its end with
        // month, day and year.
        val endDate = if (checkIn.monthOfYear == checkOut.monthOfYear) {
            dayWithYearFormat.format(checkOut.toDate())
        } else {
            monthDayYearFormat.format(checkOut.toDate())
        }

        // The start and end strings fill the two format arguments of the selectedDates resource.
        travelDates.text = itemView.context.getString(R.string.selectedDates, startDate, endDate)

        name.text = property.name

        val cityName = location?.locality
        val stateName = location?.administrativeArea

        // The line is filled only when both city and state are non-empty; otherwise it is set to
        // empty, which also clears text left over from a recycled row.
        address.text = if (!cityName.isNullOrEmpty() && !stateName.isNullOrEmpty()) {
            itemView.context.getString(R.string.hotelAddressShort, cityName, stateName)
        } else {
            ""
        }

        val cashBackPreview = wrapperItem.booking.cashBackPreview

        // With no cash back preview, both cash back lines get null text and show nothing.
        cashBack.text = cashBackPreview?.cashBackText
        // Canceled bookings get red cash back text, and every other status gets purple.
        val textColorRes = when (wrapperItem.booking.status) {
            TravelPropertyBookingStatus.CANCELED -> com.solsaren.client.R.color.dosh_red
            else -> com.solsaren.client.R.color.dosh_purple
        }
        cashBack.setTextColor(ContextCompat.getColor(itemView.context, textColorRes))

        cashBackSubText.text = cashBackPreview?.cashBackSubText

        // The listener is set again on each bind so that a click reports the row's current item,
        // not one from before recycling.
        itemView.setOnClickListener {
            listener.onItemClicked(wrapperItem)
        }
    }

    override fun onViewAttachedToWindow(wrapperItem: BookingListItem.BookingItem) {
        super.onViewAttachedToWindow(wrapperItem)

        // A row whose image has already loaded or failed, or that has no URL, keeps its shimmer
        // stopped.
        if (imageShimmerLayout.visibility == View.VISIBLE) {
            imageShimmerLayout.startShimmerAnimation()
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BookingViewHolder {
            // Inflating with attachToRoot false takes the parent's layout params but leaves
            // attaching the view to the list.
            val view = layoutInflater.inflate(R.layout.travel_booking_item, parent, false)
            return BookingViewHolder(view)
        }
    }
}
