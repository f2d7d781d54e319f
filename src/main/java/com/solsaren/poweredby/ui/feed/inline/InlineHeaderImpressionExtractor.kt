/*
 * Collects impression data for one inline header position. It uses that position to index the
 * adapter's items and also to look up the laid-out view holder. Only holders that implement
 * ImpressionTrackingViewHolder supply data.
 */
package com.solsaren.poweredby.ui.feed.inline

import androidx.recyclerview.widget.RecyclerView

import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewImpressionExtractor

import dosh.cae.event.ImpressionMetadata

import kotlin.collections.getOrNull

class InlineHeaderImpressionExtractor(private val recyclerView: RecyclerView, private val inlineHeaderFeedAdapter: InlineHeaderFeedAdapter)
    : RecyclerViewImpressionExtractor {
    override fun getTrackingInfo(key: Int): List<ImpressionMetadata> {
        val result = mutableListOf<ImpressionMetadata>()
        // An out-of-range key skips the lookup, so the caller gets an empty list.
        inlineHeaderFeedAdapter.getItems().getOrNull(key)?.let {
            // This returns null when nothing is laid out at that position, which also gives an
            // empty result.
            val viewHolder = recyclerView.findViewHolderForLayoutPosition(key)
            (viewHolder as? ImpressionTrackingViewHolder<*, *>)?.getVisibleImpressions()?.let {
                result.addAll(it)
            }
        }
        return result
    }
}
