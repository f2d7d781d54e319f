/*
 * Supplies DescriptionWrapper items to the shared GenericAdapter, whose rows come from the creator
 * registered per item class; each Description becomes a DescriptionViewHolder.
 */
package com.solsaren.client.ui.main.travel.details

import android.content.Context
import android.view.ViewGroup
import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class DescriptionAdapter(
    context: Context,
    listener: GenericListener<DescriptionWrapper>,
) : GenericAdapter<DescriptionWrapper, GenericListener<DescriptionWrapper>>(context, listener) {

    /**
     * Description is the only class registered, and each creator uses the adapter's
     * layoutInflater.
     */
    override fun getViewHolderCreators(): Map<Class<out DescriptionWrapper>, (parent: ViewGroup) -> GenericViewHolder<out DescriptionWrapper, out GenericListener<DescriptionWrapper>>> =
        hashMapOf(
            DescriptionWrapper.Description::class.java to { parent -> DescriptionViewHolder.create(layoutInflater, parent) }
        )
}
