package app.travel.rooms

import com.solsaren.client.mvp.UIModel

/**
 * The rows of the room-unavailable screen: its alert, the other rooms' rates and the buttons.
 */
data class RoomListState(val items: List<TravelListItem>) : UIModel
