/*
 * Receives row clicks with the item and its page information.
 */
package com.solsaren.client.ui.common.loadingadapter

interface LoadingAdapterListener<in T> {
    fun onItemClicked(item: T, listIndexInformation: ListIndexInformation)
}
