/*
 * Defines the three kinds of row in the bookings list (section header, book button and booking)
 * and how two rows are compared when the list is diffed. Whether two rows are the same item
 * depends only on their row kind, so any two headers, or any two bookings, count as the same item.
 * Content equality then decides whether that row has changed.
 */
package com.solsaren.client.ui.main.travel.booking.mybookings

import com.solsaren.client.model.travel.TravelBookingListType
import com.solsaren.client.model.travel.TravelBookingResult
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class BookingsWrapper : Differentiator {
    class BookingsHeader(val title: String) : BookingsWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is BookingsHeader
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // The cast assumes contents are compared only after areItemsTheSame matched; a row of
            // another kind would throw ClassCastException here.
            return (instance as BookingsHeader).title == title
        }
    }

    /**
     * One shared object with no data, so its contents can never differ.
     */
    object BookButton : BookingsWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is BookButton
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return true
        }

    }

    class Booking(val booking: TravelBookingResult, val bookingListType: TravelBookingListType) : BookingsWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Booking
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // The whole booking and its list type are compared, so any field change is seen as a
            // change.
            val other = instance as Booking
            return other.booking == booking && other.bookingListType == bookingListType
        }
    }
}
