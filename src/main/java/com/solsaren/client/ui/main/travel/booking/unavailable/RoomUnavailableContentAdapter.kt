/*
 * Chooses the view holder for each row of the room-unavailable list by its wrapper type. The base
 * adapter gets a map from each concrete RoomUnavailableContentWrapper class to a factory that
 * takes the parent ViewGroup. Each factory builds its holder with the layoutInflater that comes
 * from the base class.
 */
package com.solsaren.client.ui.main.travel.booking.unavailable

import android.content.Context
import android.view.ViewGroup
import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class RoomUnavailableContentAdapter(context: Context, listener: GenericListener<RoomUnavailableContentWrapper>)
    : GenericAdapter<RoomUnavailableContentWrapper, GenericListener<RoomUnavailableContentWrapper>>(context, listener) {

    override fun getViewHolderCreators(): Map<Class<out RoomUnavailableContentWrapper>, (parent: ViewGroup) -> GenericViewHolder<out RoomUnavailableContentWrapper, out GenericListener<RoomUnavailableContentWrapper>>> {
        // The map has one entry for each of the three sealed subclasses. A new subclass gets no
        // holder from this adapter unless an entry is added here.
        return hashMapOf<Class<out RoomUnavailableContentWrapper>, (parent: ViewGroup) -> GenericViewHolder<out RoomUnavailableContentWrapper, out GenericListener<RoomUnavailableContentWrapper>>>(
            RoomUnavailableContentWrapper.Alert::class.java to { parent -> AlertViewHolder.create(layoutInflater, parent) },
            RoomUnavailableContentWrapper.Room::class.java to { parent -> RoomViewHolder.create(layoutInflater, parent) },
            RoomUnavailableContentWrapper.Button::class.java to { parent -> ButtonViewHolder.create(layoutInflater, parent) }
        )
    }
}
