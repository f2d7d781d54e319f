/*
 * Tells the generic adapter how to build a view holder for each concrete ComparisonItem class.
 */
package app.travel.comparison

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder
import java.util.HashMap

class RateAdapter(context: Context, listener: GenericListener<ComparisonItem>) : GenericAdapter<ComparisonItem, GenericListener<ComparisonItem>>(context, listener) {
    /**
     * Each entry is keyed by the item's class. Its lambda receives the parent ViewGroup and
     * inflates the row through the adapter's layoutInflater. Only these two classes have holders
     * registered here.
     */
    override fun getViewHolderCreators(): Map<Class<out ComparisonItem>, (ViewGroup) -> GenericViewHolder<out ComparisonItem, out GenericListener<ComparisonItem>>> =
        HashMap<Class<out ComparisonItem>, (ViewGroup) -> GenericViewHolder<out ComparisonItem, out GenericListener<ComparisonItem>>>().apply {
            put(ComparisonItem.DoshItem::class.java) {
                DoshRateViewHolder.create(layoutInflater, it)
            }
            put(ComparisonItem.CompetitorItem::class.java) {
                CompetitorRateViewHolder.create(layoutInflater, it)
            }
        }
}
