/*
 * Holds what the room list shows: the rates, whether more rooms exist, a loading flag, an optional
 * error and an optional promotion message, and toString names every field.
 */
package app.travel.property

import com.solsaren.client.mvp.UIModel
import travel.availablerooms.RateWrapper

data class HotelDetailsRoomListUiModel (
    val rooms: List<RateWrapper>,
    val hasMoreRooms: Boolean,
    val loading: Boolean,
    val error: Throwable?,
    val promotionMessage: String?
) : UIModel {

    override fun toString(): String {
        return "HotelDetailsRoomListUIModel(rooms=$rooms, hasMoreRooms=$hasMoreRooms, loading=$loading, error=$error, promotionMessage=$promotionMessage)"
    }
}
