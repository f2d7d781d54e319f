/*
 * Shows one section header row, styling its single text view once when the holder is built and
 * then only replacing the text with the HeaderItem's title on each bind. create inflates the
 * header layout without attaching it, leaving that step to the list.
 */
package app.injection.bookings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder
import app.textstyles.PrimaryMedium18Style
import app.ui.binding.TextViewBinding

class BookingsHeaderViewHolder(itemView: View) : GenericViewHolder<BookingListItem.HeaderItem,
        GenericListener<BookingListItem>>(itemView) {

    private val binding = TextViewBinding.bind(itemView)

    private val titleView = binding.textView

    init {
        titleView.applyStyle(PrimaryMedium18Style)
    }

    override fun bind(wrapperItem: BookingListItem.HeaderItem, listener: GenericListener<BookingListItem>) {
        // No click listener is set, so header rows do not report clicks.
        super.bind(wrapperItem, listener)

        titleView.text = wrapperItem.title
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BookingsHeaderViewHolder {
            val view = layoutInflater.inflate(R.layout.travel_bookings_header, parent, false)
            return BookingsHeaderViewHolder(view)
        }
    }
}
