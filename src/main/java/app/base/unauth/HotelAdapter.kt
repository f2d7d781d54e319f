/*
 * Supplies the generic adapter with its only view-holder factory. HotelItem rows are built by
 * HotelViewHolder.create using the adapter's inflater. The listener given to the adapter is then
 * handed to each bound holder.
 */
package app.base.unauth

import android.content.Context
import android.view.ViewGroup

import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

class HotelAdapter(context: Context, listener: HotelResultsItemListener) : GenericAdapter<ListItem, HotelResultsItemListener>(context, listener) {

    override fun getViewHolderCreators(): Map<Class<out ListItem>, (parent: ViewGroup) -> GenericViewHolder<out ListItem, out HotelResultsItemListener>> {
        return hashMapOf<Class<out ListItem>, (parent: ViewGroup) -> GenericViewHolder<out ListItem, out HotelResultsItemListener>>().apply {
            put(ListItem.HotelItem::class.java) { HotelViewHolder.create(layoutInflater, it) }
        }
    }
}
