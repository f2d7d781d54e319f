/*
 * Adapts GenericListener for hotel results so clicks arrive with the item's position.
 */
package com.solsaren.client.ui.main.travel.results

import com.solsaren.client.ui.common.genericadapter.GenericListener

abstract class HotelResultsListener : GenericListener<HotelResultsWrapper> {
    /**
     * The single-argument callback is a no-op, so subclasses must handle clicks in the indexed
     * variant.
     */
    override fun onItemClicked(wrapperItem: HotelResultsWrapper) {}

    abstract fun onItemClicked(wrapperItem: HotelResultsWrapper, index: Int)
}
