/*
 * Maps each TravelListItem subclass to a function that inflates its view holder, so GenericAdapter
 * can choose a holder from the runtime class of each item. The three entries cover AlertItem,
 * RateItem and ButtonItem. Each creator uses the adapter's layoutInflater together with the given
 * parent.
 */
package app.travel.rooms

import android.content.Context
import android.view.ViewGroup

import dosh.core.ui.common.adapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class TravelAdapter(context: Context, listener: GenericListener<TravelListItem>) :
        GenericAdapter<TravelListItem, GenericListener<TravelListItem>>(context, listener) {

    override fun getViewHolderCreators(): Map<Class<out TravelListItem>, (parent: ViewGroup) -> GenericViewHolder<out TravelListItem, out GenericListener<TravelListItem>>> {
        // An item class with no entry here has no creator, so any new TravelListItem subclass
        // needs a matching entry.
        return hashMapOf(
                TravelListItem.AlertItem::class.java to {
                    parent: ViewGroup -> AlertViewHolder.create(layoutInflater, parent)
                },
                TravelListItem.RateItem::class.java to {
                    parent: ViewGroup -> RoomViewHolder.create(layoutInflater, parent)
                },
                TravelListItem.ButtonItem::class.java to {
                    parent: ViewGroup -> TravelButtonViewHolder.create(layoutInflater, parent)
                }

                )
    }
}
