/*
 * Feeds PelmeNoItem rows into the shared generic adapter, which picks a view holder by each item's
 * class.
 */
package app.pelmeno

import android.content.Context
import android.view.ViewGroup
import app.renlario.PelmeNoViewHolder
import dosh.core.ui.common.adapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class PelmeNoAdapter(
    context: Context,
    listener: GenericListener<PelmeNoItem>
) : GenericAdapter<PelmeNoItem, GenericListener<PelmeNoItem>>(context, listener) {

    override fun getViewHolderCreators(): Map<Class<out PelmeNoItem>, (ViewGroup) -> GenericViewHolder<out PelmeNoItem, out GenericListener<PelmeNoItem>>> {
        val map = HashMap<Class<out PelmeNoItem>, (ViewGroup) -> GenericViewHolder<out PelmeNoItem, out GenericListener<PelmeNoItem>>>()

        // ActionItem is the only registered class; its PelmeNoViewHolder is built with the
        // adapter's layoutInflater and the parent ViewGroup.
        map[PelmeNoItem.ActionItem::class.java] = {
            PelmeNoViewHolder.create(layoutInflater, it)
        }
        return map
    }
}
