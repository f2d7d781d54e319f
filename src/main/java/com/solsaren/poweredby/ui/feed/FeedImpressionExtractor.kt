/*
 * Collects impression metadata for one feed position by pairing the adapter's item at that index
 * with the view holder RecyclerView has bound at the same layout position.
 */
package com.solsaren.poweredby.ui.feed

import androidx.recyclerview.widget.RecyclerView

import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewImpressionExtractor

import dosh.cae.event.ImpressionMetadata
import dosh.core.ui.common.adapter.GenericAdapter

internal class FeedImpressionExtractor(
    private val recyclerView: RecyclerView,
    private val adapter: GenericAdapter<*, *>,
) : RecyclerViewImpressionExtractor {
    @JvmName("getTrackingInfoOfAny")
    fun getTrackingInfo(key: Any): List<ImpressionMetadata> {
        // A key that is not an Int throws ClassCastException here.
        return getTrackingInfo((key as Int))
    }

    override fun getTrackingInfo(key: Int): List<ImpressionMetadata> {
        val list = mutableListOf<ImpressionMetadata>()
        // An empty list is returned when the index is out of range, when no holder is bound there,
        // or when the holder is not an ImpressionTrackingViewHolder.
        val dataItem = adapter.getItems().getOrNull(key)
        dataItem?.apply {
            val viewHolder = recyclerView.findViewHolderForLayoutPosition(key) as? ImpressionTrackingViewHolder<*, *>
            val marketingImpressions = viewHolder?.getVisibleImpressions()
            marketingImpressions?.let { list.addAll(it) }
        }
        return list
    }
}
