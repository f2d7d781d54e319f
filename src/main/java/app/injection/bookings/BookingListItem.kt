/*
 * Defines the two row kinds of the bookings list, section headers and booking cards, and the
 * checks a diffing list uses to compare them. Any two rows of the same kind count as the same
 * item, so only the content check tells them apart.
 */
package app.injection.bookings

import com.solsaren.client.model.travel.TravelBookingListType
import com.solsaren.client.model.travel.TravelBookingResult
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class BookingListItem : Differentiator {

    class HeaderItem(val title: String) : BookingListItem() {
        /**
         * The instance must be a HeaderItem, or the cast throws; two headers match in content only
         * when their titles are equal.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean = (instance as HeaderItem).title == title
        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is HeaderItem
    }

    class BookingItem(val booking: TravelBookingResult, val bookingListType: TravelBookingListType) : BookingListItem() {
        /**
         * The whole booking and the list type are compared, so any change to the booking
         * counts as changed content.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean = (instance as BookingItem).booking == booking && instance.bookingListType == bookingListType
        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is BookingItem
    }
}
