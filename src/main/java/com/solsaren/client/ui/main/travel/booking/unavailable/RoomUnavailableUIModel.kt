/*
 * Immutable snapshot of the rows the room-unavailable screen shows, in order.
 */
package com.solsaren.client.ui.main.travel.booking.unavailable

import com.solsaren.client.mvp.UIModel

data class RoomUnavailableUIModel(
    val items: List<RoomUnavailableContentWrapper>
) : UIModel
