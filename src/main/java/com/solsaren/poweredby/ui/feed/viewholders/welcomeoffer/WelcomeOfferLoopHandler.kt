package com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer

import androidx.recyclerview.widget.LinearLayoutManager
import com.solsaren.poweredby.ui.common.pager.LoopRecyclerViewPager
import com.solsaren.poweredby.ui.common.pager.PagerAdapter

/**
 * Infinite-loop handler of the welcome-offer picker: the adapter repeats the offers
 * extraItemsInEdges times at each edge, so when the list settles inside an edge copy it jumps,
 * without animation, to the same offer in the middle copy and the list never reaches an end.
 */
object WelcomeOfferLoopHandler {
    val handler: (pager: LoopRecyclerViewPager, adapter: PagerAdapter<*, *>) -> Unit = { pager, adapter ->
        val layoutManager = pager.layoutManager as LinearLayoutManager
        val realCount = adapter.realItemCount
        val edge = adapter.extraItemsInEdges
        val position = layoutManager.findFirstVisibleItemPosition()
        if (realCount > 0 && position != -1) {
            val offset = layoutManager.findViewByPosition(position)?.top ?: 0
            when {
                position < edge -> layoutManager.scrollToPositionWithOffset(position + realCount, offset)
                position >= edge + realCount -> layoutManager.scrollToPositionWithOffset(position - realCount, offset)
            }
        }
    }
}
