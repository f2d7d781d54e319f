package travel.availablerooms

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class AvailableRoomsAdapter(
    context: Context,
    private val simpleRoom: Boolean,
    listener: GenericListener<RateWrapper>
) : GenericAdapter<RateWrapper, GenericListener<RateWrapper>>(context, listener) {

    /**
     * The getter builds a new map on every access. Rate rows use SimpleRoomViewHolder only when
     * simpleRoom is true, and bonus rows always use TravelBonusViewHolder.
     */
    override fun getViewHolderCreators(): MutableMap<Class<out RateWrapper>, (ViewGroup) -> GenericViewHolder<out RateWrapper, out GenericListener<RateWrapper>>> =
        hashMapOf<Class<out RateWrapper>, (ViewGroup) -> GenericViewHolder<out RateWrapper, out GenericListener<RateWrapper>>>(
            RateWrapper.RoomRateItem::class.java to { parent -> if (simpleRoom) SimpleRoomViewHolder.create(layoutInflater, parent) else RoomViewHolder.create(layoutInflater, parent) },
            RateWrapper.BonusItem::class.java to { parent -> TravelBonusViewHolder.create(layoutInflater, parent) }
        )
}
