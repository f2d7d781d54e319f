/*
 * Declares the filter list callbacks: plain row clicks do nothing by default, and option changes
 * report the group id, option id and new state.
 */
package com.solsaren.poweredby.ui.feed.filter

import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.utils.noOp

interface FeedFilterListener : GenericListener<FeedFilterItemWrapper> {

    override fun onItemClicked(wrapperItem: FeedFilterItemWrapper) {
        noOp()
    }
    fun onOptionSelected(selectorId: String, optionId: String, isSelected: Boolean)
}
