/*
 * Maps each row subclass to the view holder that draws it: HeaderItem rows get
 * BookingsHeaderViewHolder and BookingItem rows get BookingViewHolder, both inflated with the
 * inherited layoutInflater. The generic adapter chooses the creator by the runtime class of each
 * row.
 */
package app.injection.bookings

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class BookingsAdapter(context: Context, listener: GenericListener<BookingListItem>) : GenericAdapter<BookingListItem,
        GenericListener<BookingListItem>>(context, listener) {

    /**
     * Builds a new map on each call.
     */
    override fun getViewHolderCreators(): Map<Class<out BookingListItem>, (parent: ViewGroup) -> GenericViewHolder<out BookingListItem, out GenericListener<BookingListItem>>> {
            val holderMap = HashMap<Class<out BookingListItem>, (parent: ViewGroup) -> GenericViewHolder<out BookingListItem, out GenericListener<BookingListItem>>>()

            // Keys are exact classes, so a row is matched by its own subclass and not by
            // BookingListItem.
            holderMap[BookingListItem.HeaderItem::class.java] = { parent -> BookingsHeaderViewHolder.create(layoutInflater, parent) }
            holderMap[BookingListItem.BookingItem::class.java] = { parent -> BookingViewHolder.create(layoutInflater, parent) }

            return holderMap
        }
}
