/*
 * Builds hotel result rows on top of GenericAdapter by mapping each wrapper subclass to a factory
 * for its view holder. The base adapter looks up the creator by the item's class when it needs a
 * holder. It also inflates the row through its own layoutInflater and passes clicks to the
 * HotelResultsListener.
 */
package com.solsaren.client.ui.main.travel.results

import android.content.Context
import android.view.ViewGroup
import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import java.util.HashMap

internal class HotelResultsAdapter(context: Context, listener: HotelResultsListener)
    : GenericAdapter<HotelResultsWrapper, HotelResultsListener>(context, listener) {

    init {
        rememberRecyclerViewPosition = true
    }

    /**
     * Only HotelResultsWrapper.Hotel has a creator here, so the list can show only that wrapper
     * type.
     */
    override fun getViewHolderCreators(): Map<Class<out HotelResultsWrapper>, (parent: ViewGroup) -> GenericViewHolder<out HotelResultsWrapper, out HotelResultsListener>> {
        val creators = HashMap<Class<out HotelResultsWrapper>, (parent: ViewGroup) -> GenericViewHolder<out HotelResultsWrapper, out HotelResultsListener>>()

        creators[HotelResultsWrapper.Hotel::class.java] = { parent: ViewGroup -> HotelViewHolder.create(layoutInflater, parent) }

        return creators
    }
}
