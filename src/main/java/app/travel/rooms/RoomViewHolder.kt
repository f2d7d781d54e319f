/*
 * Binds one room-rate row in a travel list: after the base holder's own item binding, it passes
 * the item's rate, last-row flag and after-cash-back flag to RoomRateBaseHolder, and create
 * inflates travel_room_item without attaching it to the parent.
 */
package app.travel.rooms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericListener
import travel.availablerooms.RoomRateBaseHolder

class RoomViewHolder(itemView: View) : RoomRateBaseHolder<TravelListItem.RateItem, GenericListener<TravelListItem>>(itemView) {

    override fun bind(item: TravelListItem.RateItem, listener: GenericListener<TravelListItem>) {
        super.bind(item, listener)

        // rate is null for the loading placeholder rows that RoomsViewModel builds.
        super.bindRate(item.rate, item.isLast, item.isDisplayAfterCashBack)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) =
                RoomViewHolder(
                    layoutInflater.inflate(R.layout.travel_room_item, parent, false)
                )
    }
}
