/*
 * Supplies the generic adapter with one view-holder factory per wrapper class, so recently viewed
 * entries are drawn as city card rows by RecentlyViewedViewHolder.
 */
package app.base.tracking

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder
import java.util.HashMap

class RecentlyViewedAdapter(context: Context, listener: GenericListener<RecentlyViewedWrapper>) : GenericAdapter<RecentlyViewedWrapper, GenericListener<RecentlyViewedWrapper>>(context, listener) {
    override fun getViewHolderCreators(): MutableMap<Class<out RecentlyViewedWrapper>, (parent: ViewGroup) -> GenericViewHolder<out RecentlyViewedWrapper, out GenericListener<RecentlyViewedWrapper>>> {
        val map = HashMap<Class<out RecentlyViewedWrapper>, (parent: ViewGroup) -> GenericViewHolder<out RecentlyViewedWrapper, out GenericListener<RecentlyViewedWrapper>>>()
        // Only the Item subclass is registered; `it` is the parent ViewGroup, which the factory
        // uses with the adapter's layoutInflater.
        map[RecentlyViewedWrapper.Item::class.java] = { RecentlyViewedViewHolder.Factory.create(layoutInflater, it) }
        return map
    }
}
