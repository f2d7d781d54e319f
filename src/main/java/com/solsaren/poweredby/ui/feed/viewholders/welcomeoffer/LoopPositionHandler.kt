/*
 * When the looping pager reaches its very first or very last adapter position, this jumps the
 * LinearLayoutManager to another position inside the list so scrolling can go on without hitting
 * an end. It reads the item count and the edge padding count from the PagerAdapter, and the
 * visible positions from the layout manager.
 */
package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager
import com.solsaren.poweredby.ui.common.pager.PagerAdapter

internal object LoopPositionHandler: (LoopRecyclerViewPager, PagerAdapter<*, *>) -> Unit {
    override fun invoke(loopRecyclerView: LoopRecyclerViewPager, pagerAdapter: PagerAdapter<*, *>) {
        // The cast requires the pager to use a LinearLayoutManager; any other layout manager
        // throws ClassCastException here.
        val layoutManager = loopRecyclerView.layoutManager as LinearLayoutManager

        val dataSize = pagerAdapter.itemCount
        val preloadSize = pagerAdapter.extraItemsInEdges

        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val firstComplete = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastComplete = layoutManager.findLastCompletelyVisibleItemPosition()

        //Head
        if (firstComplete == 0) {
            // For example, with itemCount 10 and extraItemsInEdges 2 this jumps to position 6 with
            // zero offset.
            val targetPosition = dataSize - preloadSize * 2
            layoutManager.scrollToPositionWithOffset(targetPosition, 0)
        } else if (lastComplete == dataSize  -1) { //Tail
            // The first visible position is mapped to its real index, which is kept only if
            // itemIndices contains it; otherwise preloadSize is used.
            val realFirstVisible = pagerAdapter.itemIndices.find { it == pagerAdapter.getRealPosition(firstVisible) } ?: preloadSize
            // A real index of 0 is replaced by preloadSize, so the jump never lands on position 0.
            val targetPosition = if (realFirstVisible == 0) {
                preloadSize
            } else {
                realFirstVisible
            }
            // Reusing the first child's current left or top edge as the offset keeps the same
            // pixel shift after the jump.
            val topOffset = if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                loopRecyclerView.getChildAt(0).left
            } else {
                loopRecyclerView.getChildAt(0).top
            }
            layoutManager.scrollToPositionWithOffset(targetPosition, topOffset)
        }
    }
}
