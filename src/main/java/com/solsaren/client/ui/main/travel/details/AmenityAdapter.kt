/*
 * Supplies AmenityWrapper items to the shared GenericAdapter, which builds each row through the
 * creator registered for that item's class; here every Amenity row becomes an AmenityViewHolder.
 */
package com.solsaren.client.ui.main.travel.details

import android.content.Context
import android.view.ViewGroup
import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class AmenityAdapter(
    context: Context,
    listener: GenericListener<AmenityWrapper>,
) : GenericAdapter<AmenityWrapper, GenericListener<AmenityWrapper>>(context, listener) {

    /**
     * Keys are runtime item classes, and Amenity is the only subclass registered.
     */
    override fun getViewHolderCreators(): Map<Class<out AmenityWrapper>, (parent: ViewGroup) -> GenericViewHolder<out AmenityWrapper, out GenericListener<AmenityWrapper>>> =
        hashMapOf(
            AmenityWrapper.Amenity::class.java to { parent -> AmenityViewHolder.create(layoutInflater, parent) }
        )
}
