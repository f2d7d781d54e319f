/*
 * Supplies the featured list adapter with one view holder factory per row kind, each inflating
 * into the parent it is given.
 */
package app.base.tracking

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

class TravelFeaturedAdapter(context: Context, listener: FeaturedItemListener) :
    GenericAdapter<FeaturedListItem, FeaturedItemListener>(context, listener) {

    override fun getViewHolderCreators(): Map<Class<out FeaturedListItem>, (ViewGroup) -> GenericViewHolder<out FeaturedListItem, out FeaturedItemListener>> {
        // A fresh map on each call, keyed by exact class, with sections themselves included so
        // section rows can appear inside a nested row.
        val map = HashMap<Class<out FeaturedListItem>, (ViewGroup) -> GenericViewHolder<out FeaturedListItem, out FeaturedItemListener>>()
        map[FeaturedListItem.SectionItem::class.java] = { SectionViewHolder.create(this.layoutInflater, it) }
        map[FeaturedListItem.LoadingItem::class.java] = { LoadingItemViewHolder.create(this.layoutInflater, it) }
        map[FeaturedListItem.ItemWrapper::class.java] = { TravelFeaturedItemViewHolder.create(this.layoutInflater, it) }
        return map
    }
}
