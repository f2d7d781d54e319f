/*
 * Maps each BookingsWrapper subclass to the view holder that draws it. This lets the generic
 * adapter build header, book button and booking rows from one mixed list with one shared listener.
 */
package com.solsaren.client.ui.main.travel.booking.mybookings

import android.content.Context
import android.view.ViewGroup
import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class BookingsAdapter (context: Context, listener: GenericListener<BookingsWrapper>) : GenericAdapter<BookingsWrapper, GenericListener<BookingsWrapper>>(context, listener) {
    override fun getViewHolderCreators(): Map<Class<out BookingsWrapper>, (parent: ViewGroup) -> GenericViewHolder<out BookingsWrapper, out  GenericListener<BookingsWrapper>>> {
        // Keys are the exact wrapper classes, so adding a new row type needs both a new wrapper
        // subclass and a matching entry here.
        return hashMapOf(
            BookingsWrapper.BookingsHeader::class.java to { parent -> BookingsHeaderViewHolder.create(layoutInflater, parent)},
            BookingsWrapper.BookButton::class.java to { parent -> BookButtonViewHolder.create(layoutInflater, parent)},
            BookingsWrapper.Booking::class.java to { parent -> BookingViewHolder.create(layoutInflater, parent)}
        )
    }
}
