/*
 * The one-argument click callback is left empty, so clicks arrive only through the indexed form
 * that the view holders call.
 */
package com.solsaren.client.ui.main.travel.main

import com.solsaren.client.ui.common.genericadapter.GenericListener

internal abstract class FeaturedItemsListener : GenericListener<FeaturedItemsWrapper> {
    override fun onItemClicked(wrapperItem: FeaturedItemsWrapper) {}

    abstract fun onItemClicked(wrapperItem: FeaturedItemsWrapper, index: Int)
}
