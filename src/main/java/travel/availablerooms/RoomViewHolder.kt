/*
 * Holder for a rate row in the full card layout. create inflates that layout without attaching it
 * to the parent, and bind forwards the row's rate and flags to the shared binding logic.
 */
package travel.availablerooms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import travel.availablerooms.RateWrapper.RoomRateItem
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericListener

class RoomViewHolder (
        itemView: View
) : RoomRateBaseHolder<RoomRateItem, GenericListener<RateWrapper>>(itemView) {

    override fun bind(wrapperItem: RoomRateItem, listener: GenericListener<RateWrapper>) {
        super.bind(wrapperItem, listener)
        // Runs after the generic bind, so the rate-specific views are filled last.
        super.bindRate(wrapperItem.rate, wrapperItem.isLast, wrapperItem.displayAfterCashBack)
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): RoomViewHolder {
            val view = layoutInflater.inflate(R.layout.travel_room_item, parent, false)
            return RoomViewHolder(view)
        }
    }

}
