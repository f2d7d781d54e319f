package com.solsaren.client.ui.common.genericadapter

/**
 * Generic Interface to implement whenever you want to set a listener on the viewHolder.
 */
interface GenericListener<WRAPPER> {
    /**
     * Called when the view bound to [wrapperItem] has been clicked.
     */
    fun onItemClicked(wrapperItem: WRAPPER)
}
