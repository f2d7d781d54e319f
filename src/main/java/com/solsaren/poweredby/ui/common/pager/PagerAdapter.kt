/*
 * Builds the item list a looping pager shows: when circular and given at least two items, it pads
 * both ends with wrapped copies and keeps itemIndices mapping each padded position back to its
 * source index. setItems rebuilds the list and the map together and then notifies
 * dataSetChangedListener, realItemCount strips the padding from the count, and getRealPosition
 * reads the map.
 */
package com.solsaren.poweredby.ui.common.pager

import android.content.Context
import app.resources.DimenRes
import com.solsaren.client.ui.common.genericadapter.Differentiator
import dosh.core.ui.common.adapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener

abstract class PagerAdapter<WRAPPER : Differentiator, LISTENER : GenericListener<WRAPPER>>(
    context: Context,
    listener: LISTENER
) : GenericAdapter<WRAPPER, LISTENER>(context, listener) {
    companion object {
        const val CIRCULAR_MIN_ITEM_COUNT = 2
    }

    private val bleedingSize: Int

    var dataSetChangedListener: ((Int) -> Unit)? = null
    var isCircular: Boolean = true
    /**
     * Copies added at each end; the pager's loop handler lines up with the default of 1.
     */
    var extraItemsInEdges: Int = 1
    var itemIndices = mutableListOf<Int>()
    val realItemCount: Int
        get() = when {
            // Padding exists only from two entries up: 5 padded entries with one copy per edge
            // give 3.
            isCircular && itemCount >= CIRCULAR_MIN_ITEM_COUNT -> itemCount - extraItemsInEdges * 2
            else -> itemCount
        }

    override fun setItems(value: List<WRAPPER>) {
            // Starts as the identity map from 0 until size, which the non-circular branch keeps as
            // it is.
            itemIndices.run {
                clear()
                addAll(value.indices)
            }
            val dataSet =
                if (isCircular && value.size >= CIRCULAR_MIN_ITEM_COUNT) {
                    itemIndices.let {
                        val itemIndicesFirst = mutableListOf<Int>()
                        val itemIndicesLast = mutableListOf<Int>()
                        val firstItems = mutableListOf<WRAPPER>()
                        val lastItems = mutableListOf<WRAPPER>()
                        // Each edge gets extraItemsInEdges entries: full copies of the list first,
                        // then remainingEdgeSlots leftover items. With 3 items and 4 slots that
                        // is 1 copy plus 1 item per edge, 11 virtual items in all.
                        val coveredEdgeSlots = extraItemsInEdges / value.size
                        val remainingEdgeSlots = extraItemsInEdges % value.size

                        // An empty range when extraItemsInEdges is smaller than the list, so no
                        // full copies are added.
                        for (index in 1..coveredEdgeSlots) {
                            itemIndicesFirst += itemIndices
                            itemIndicesLast += itemIndices
                            firstItems += value
                            lastItems += value
                        }

                        // Inserting at 0 from the end keeps the tail in order: 3 items and 2
                        // leftover slots put indices 1, 2 in front and 0, 1 behind.
                        for (index in 1..remainingEdgeSlots) itemIndicesFirst.add(
                            0,
                            itemIndices.toMutableList()[value.size - index]
                        )
                        for (index in 1..remainingEdgeSlots) itemIndicesLast += itemIndices[index - 1]

                        for (index in 1..remainingEdgeSlots) firstItems.add(
                            0,
                            value.toMutableList()[value.size - index]
                        )
                        for (index in 1..remainingEdgeSlots) lastItems += value[index - 1]

                        // The copies above read itemIndices before it is extended here; doing this
                        // first would copy padding into padding.
                        itemIndices.addAll(0, itemIndicesFirst)
                        itemIndices.addAll(itemIndicesLast)

                        mutableListOf<WRAPPER>().apply {
                            addAll(0, firstItems)
                            addAll(value)
                            addAll(lastItems)
                        }
                    }
                } else {
                    value
                }
            super.setItems(dataSet)
            // Called after super.setItems, with the virtual size, so the pager sees the new data.
            dataSetChangedListener?.invoke(dataSet.size)
        }

    init {
        bleedingSize = context.resources.getDimension(DimenRes.pagerBleedingSize).toInt()
    }

    fun getRealPosition(position: Int): Int {
        // Throws IndexOutOfBoundsException for positions outside the padded list.
        return itemIndices[position]
    }

}
