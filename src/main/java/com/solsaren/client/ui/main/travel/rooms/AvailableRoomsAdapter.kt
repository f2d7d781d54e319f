/*
 * Binds the available rooms list to view holders through the generic adapter, supplying a creator
 * keyed by the concrete wrapper class of each item type.
 */
package com.solsaren.client.ui.main.travel.rooms

import android.content.Context
import android.view.ViewGroup
import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class AvailableRoomsAdapter(context: Context, listener: GenericListener<AvailableRoomsWrapper>) :
    GenericAdapter<AvailableRoomsWrapper, GenericListener<AvailableRoomsWrapper>>(context, listener) {

    override fun getViewHolderCreators(): Map<Class<out AvailableRoomsWrapper>, (ViewGroup) -> GenericViewHolder<out AvailableRoomsWrapper, out GenericListener<AvailableRoomsWrapper>>> {
        val creatorMap = HashMap<Class<out AvailableRoomsWrapper>, (ViewGroup) -> GenericViewHolder<out AvailableRoomsWrapper, out GenericListener<AvailableRoomsWrapper>>>()
        // Only Room has a creator, which inflates through the adapter's layoutInflater, so a new
        // AvailableRoomsWrapper subtype needs its own entry here.
        creatorMap[AvailableRoomsWrapper.Room::class.java] = { RoomViewHolder.create(layoutInflater, it) }
        return creatorMap
    }
}
