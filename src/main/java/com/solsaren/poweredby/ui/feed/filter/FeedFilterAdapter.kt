/*
 * Supplies the generic adapter with a map from each filter row type (radio group, checkbox group,
 * divider) to a factory that inflates its view holder inside a given parent. The context and
 * listener go straight to the base class.
 */
package com.solsaren.poweredby.ui.feed.filter

import android.content.Context
import android.view.ViewGroup

import com.solsaren.poweredby.ui.feed.filter.view.FeedFilterCheckBoxGroupViewHolder
import com.solsaren.poweredby.ui.feed.filter.view.FeedFilterDividerViewHolder
import com.solsaren.poweredby.ui.feed.filter.view.FeedFilterRadioGroupViewHolder

import dosh.core.ui.common.adapter.GenericAdapter
import dosh.core.ui.common.adapter.GenericViewHolder

internal class FeedFilterAdapter(context: Context, listener: FeedFilterListener) :
    GenericAdapter<FeedFilterItemWrapper, FeedFilterListener>(context, listener) {

    /**
     * Builds a new map on each call, and every factory uses the inherited layoutInflater. Divider
     * is keyed by its object's class, so its single instance always gets the divider holder.
     */
    override fun getViewHolderCreators(): Map<Class<out FeedFilterItemWrapper>, (ViewGroup) -> GenericViewHolder<out FeedFilterItemWrapper, out FeedFilterListener>> {
        return hashMapOf<Class<out FeedFilterItemWrapper>, (ViewGroup) -> GenericViewHolder<out FeedFilterItemWrapper, out FeedFilterListener>>().apply {
            put(FeedFilterItemWrapper.RadioGroup::class.java, { viewHolderGroup ->
                FeedFilterRadioGroupViewHolder.create(layoutInflater, viewHolderGroup)
            })

            put(FeedFilterItemWrapper.CheckBoxGroup::class.java, { viewHolderGroup ->
                FeedFilterCheckBoxGroupViewHolder.create(layoutInflater, viewHolderGroup)
            })

            put(FeedFilterItemWrapper.Divider::class.java, { viewHolderGroup ->
                FeedFilterDividerViewHolder.create(layoutInflater, viewHolderGroup)
            })
        }
    }
}
