/*
 * Shows the book button row of the bookings list: create inflates the travel_bookings_book layout
 * into a holder, and bind sends a tap anywhere on the row to the shared listener as the BookButton
 * item.
 */
package com.solsaren.client.ui.main.travel.booking.mybookings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class BookButtonViewHolder(itemView: View) : GenericViewHolder<BookingsWrapper.BookButton, GenericListener<BookingsWrapper>>(itemView) {
    internal override fun bind(wrapperItem: BookingsWrapper.BookButton, listener: GenericListener<BookingsWrapper>) {
        super.bind(wrapperItem, listener)

        // The click listener is replaced on each bind, so a recycled row always reports its
        // current item.
        itemView.setOnClickListener { listener.onItemClicked(wrapperItem) }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BookButtonViewHolder {
            return BookButtonViewHolder(layoutInflater.inflate(R.layout.travel_bookings_book, parent, false))
        }
    }
}
