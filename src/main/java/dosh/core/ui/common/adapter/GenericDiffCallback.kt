/*
 * Lets DiffUtil compare two Differentiator lists by handing each comparison to the old item, which
 * checks itself against the new one.
 */
package dosh.core.ui.common.adapter

import androidx.recyclerview.widget.DiffUtil
import com.solsaren.client.ui.common.genericadapter.Differentiator

class GenericDiffCallback(
    private val currentItems: List<Differentiator>,
    private val newItems: List<Differentiator>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matches identity; DiffUtil pairs an old and a new item only when this returns true.
        return currentItems[oldItemPosition].areItemsTheSame(newItems[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil calls this only for pairs that already match; false marks the item as changed.
        return currentItems[oldItemPosition].areContentsTheSame(newItems[newItemPosition])
    }

    override fun getOldListSize(): Int {
        return currentItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }
}
