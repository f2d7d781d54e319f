/*
 * Supplies GenericAdapter with the one way this adapter builds rows for property description
 * items, while the context and click listener pass straight to the base class.
 */
package app.travel.property

import android.content.Context
import android.view.ViewGroup
import dosh.core.ui.common.adapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class PropertyDescriptionAdapter(context: Context, listener: GenericListener<PropertyDescriptionItem>) :
    GenericAdapter<PropertyDescriptionItem, GenericListener<PropertyDescriptionItem>>(context, listener) {

    /**
     * Only Description items have a registered view holder; the map is keyed by the item's runtime
     * class.
     */
    override fun getViewHolderCreators(): MutableMap<Class<out PropertyDescriptionItem>, (ViewGroup) -> GenericViewHolder<out PropertyDescriptionItem, out GenericListener<PropertyDescriptionItem>>> {
        // A new map is built on each call; its factory gets the parent ViewGroup and builds the
        // holder with the inherited layoutInflater.
        return hashMapOf(
            PropertyDescriptionItem.Description::class.java to { DescriptionViewHolder.create(layoutInflater, it) }
        )
    }

}
