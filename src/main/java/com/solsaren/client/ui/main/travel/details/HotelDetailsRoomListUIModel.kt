/*
 * Bundles room wrappers with more-rooms and loading flags, plus a nullable error.
 */
package com.solsaren.client.ui.main.travel.details

import com.solsaren.client.mvp.UIModel
import com.solsaren.client.ui.main.travel.rooms.AvailableRoomsWrapper

data class HotelDetailsRoomListUIModel(
    val rooms: List<AvailableRoomsWrapper>,
    val hasMoreRooms: Boolean,
    val loading: Boolean,
    val error: Throwable?,
) : UIModel
