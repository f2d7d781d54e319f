/*
 * Adapts hotel-detail items to amenity rows by mapping each item class to a holder factory.
 */
package app.travel.property

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class AmenityAdapter(
    context: Context,
    listener: GenericListener<HotelDetailsItem>
) : GenericAdapter<HotelDetailsItem, GenericListener<HotelDetailsItem>>(context, listener) {

    override fun getViewHolderCreators(): MutableMap<Class<out HotelDetailsItem>, (ViewGroup) -> GenericViewHolder<out HotelDetailsItem, out GenericListener<HotelDetailsItem>>> {
        // Only AmenityItem has a creator, and its holder is built with the adapter's inflater.
        return hashMapOf(
            HotelDetailsItem.AmenityItem::class.java to { AmenityViewHolder.create(layoutInflater, it) }
        )
    }
}
