package com.solsaren.client.ui.main.travel.main

import android.content.Context
import android.view.ViewGroup

import com.solsaren.client.ui.common.genericadapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

internal class FeaturedItemsAdapter(context: Context, listener: FeaturedItemsListener) : GenericAdapter<FeaturedItemsWrapper, FeaturedItemsListener>(context, listener) {

    /**
     * Each wrapper subclass maps to the holder that draws it, and a subclass missing here has no
     * holder. Each call builds a new map.
     */
    override fun getViewHolderCreators(): Map<Class<out FeaturedItemsWrapper>, (ViewGroup) -> GenericViewHolder<out FeaturedItemsWrapper, out FeaturedItemsListener>> =
        hashMapOf(FeaturedItemsWrapper.Section::class.java to { viewGroup -> FeaturedSectionViewHolder.create(layoutInflater, viewGroup) },
                FeaturedItemsWrapper.LoadingItem::class.java to { viewGroup -> FeaturedItemLoadingViewHolder.create(layoutInflater, viewGroup) },
                FeaturedItemsWrapper.Item::class.java to { viewGroup -> FeaturedItemViewHolder.create(layoutInflater, viewGroup) })
}
