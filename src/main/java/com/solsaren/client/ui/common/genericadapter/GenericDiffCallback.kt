/*
 * Adapts two Differentiator lists to DiffUtil: the sizes come from the lists, and each position
 * pair is compared by asking the old item about the new one. DiffUtil checks identity with
 * areItemsTheSame first and compares contents only for matched items.
 */
package com.solsaren.client.ui.common.genericadapter

import androidx.recyclerview.widget.DiffUtil

class GenericDiffCallback(private val currentItems: List<Differentiator>, private val newItems: List<Differentiator>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return currentItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return currentItems[oldItemPosition].areItemsTheSame(newItems[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return currentItems[oldItemPosition].areContentsTheSame(newItems[newItemPosition])
    }

}
