/*
 * Wraps each room rate for the generic list and answers whether two rows are the same item and
 * whether their contents match.
 */
package com.solsaren.client.ui.main.travel.rooms

import com.solsaren.client.model.travel.TravelPropertyRate
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class AvailableRoomsWrapper : Differentiator {
    class Room(val rate: TravelPropertyRate?, val isLast: Boolean, private val index: Int) : AvailableRoomsWrapper() {
        override fun areItemsTheSame(instance: Differentiator) =
            (instance is Room) && ((rate == null && instance.rate != null && index == instance.index) ||
                    rate?.rateId == instance.rate?.rateId)

        /**
         * Casts without a check, so instance must be a Room.
         */
        override fun areContentsTheSame(instance: Differentiator) =
            (instance as Room).rate == rate && instance.isLast == isLast
    }
}
