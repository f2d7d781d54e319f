/*
 * Shows one section header row of the bookings list. create inflates the header layout and wraps
 * it in a new holder, which looks up its title view once. bind then writes the header's title text
 * into that view each time the row is bound.
 */
package com.solsaren.client.ui.main.travel.booking.mybookings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class BookingsHeaderViewHolder(
    itemView: View
) : GenericViewHolder<BookingsWrapper.BookingsHeader, GenericListener<BookingsWrapper>>(itemView) {
    private val title: TextView = itemView.findViewById(R.id.title)

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BookingsHeaderViewHolder {
            // The parent is passed so the row gets its layout params, but attachToRoot is false
            // because the list attaches the view itself.
            val itemView = layoutInflater.inflate(R.layout.travel_bookings_header, parent, false)
            return BookingsHeaderViewHolder(itemView)
        }
    }

    override fun bind(wrapperItem: BookingsWrapper.BookingsHeader, listener: GenericListener<BookingsWrapper>) {
        super.bind(wrapperItem, listener)
        title.text = wrapperItem.title
    }
}
