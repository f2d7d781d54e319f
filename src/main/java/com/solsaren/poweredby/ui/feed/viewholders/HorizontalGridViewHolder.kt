/*
 * Shows a feed section as a nested, horizontally scrolling grid whose cells come from a second
 * FeedAdapter. Each bind sets the background and row count, gives the child items to the inner
 * adapter, restores the section's saved scroll state from the outer adapter's
 * scrollingPositionMap, and installs a scroll listener that writes that state back under the same
 * section id. Impressions come from a RecyclerViewTracker that is replaced on each bind and
 * stopped on recycle.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.RecyclerViewBinding
import com.solsaren.poweredby.ui.feed.FeedAdapter
import com.solsaren.poweredby.ui.feed.FeedImpressionExtractor
import com.solsaren.poweredby.ui.feed.FeedItemAnimator
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewTracker
import dosh.cae.event.ImpressionMetadata
import app.resources.DimenRes
import app.resources.LayoutIds

class HorizontalGridViewHolder(
    itemView: View,
    private val feedAdapter: FeedAdapter,
) : ImpressionTrackingViewHolder<FeedItemWrapper.HorizontalGrid, FeedListener>(itemView) {
    private val binding = RecyclerViewBinding.bind(itemView)
    private val recyclerView: RecyclerView = binding.recyclerView
    /**
     * The first argument is the item spacing in pixels; the second is twice the section spacing,
     * so a 16px section spacing passes 32.
     */
    private val spaceItemDecoration =
        SpaceItemDecoration(
            itemView.resources.getDimensionPixelSize(DimenRes.feedItemSpacing),
            itemView.resources.getDimensionPixelSize(DimenRes.feedSectionSpacing)
                .times(2),
            SpaceItemDecoration.Dividers.VERTICAL,
        )

    /**
     * Starts with one span; bind replaces the span count with the section's row count.
     */
    private val layoutManager: GridLayoutManager =
        GridLayoutManager(
            itemView.context,
            1,
            RecyclerView.HORIZONTAL,
            false,
        )
    /**
     * Created on the first bind and reused afterwards; only its items change.
     */
    private var currentAdapter: FeedAdapter? = null

    init {
        recyclerView.itemAnimator = FeedItemAnimator()
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(spaceItemDecoration)
    }

    private var recyclerViewTracker: RecyclerViewTracker? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * The inner adapter shares the outer adapter's scrollingPositionMap, so nested lists read and
     * write the same map. Any running tracker is stopped before a new one is started, so only one
     * tracker follows this list at a time. func runs last, after the adapter is attached.
     */
    private fun withAdapter(
        listener: FeedListener,
        func: (FeedAdapter) -> Unit,
    ) {
        if (currentAdapter == null) {
            currentAdapter = FeedAdapter(itemView.context, listener, feedAdapter.scrollingPositionMap)
            recyclerView.adapter = currentAdapter
        }

        recyclerViewTracker?.stopTracking()
        recyclerViewTracker =
            RecyclerViewTracker(
                recyclerView,
                FeedImpressionExtractor(recyclerView, currentAdapter!!),
            ).apply {
                this.impressionTrackerListener = listener
                startTracking()
            }
        currentAdapter?.let { func(it) }
    }

    override fun bind(
        wrapperItem: FeedItemWrapper.HorizontalGrid,
        listener: FeedListener,
    ) {
        super.bind(wrapperItem, listener)
        // A null backgroundColor gives a transparent background, so a recycled holder never keeps
        // the previous section's color.
        itemView.background =
            ColorDrawable(
                wrapperItem.backgroundColor?.color(itemView.context) ?: Color.TRANSPARENT,
            )
        // With a horizontal grid the span count is the number of rows; a rowCount of 2 lays the
        // cells out in two rows that scroll sideways.
        layoutManager.spanCount = wrapperItem.rowCount
        layoutManager.orientation = RecyclerView.HORIZONTAL
        // The old listener is removed first; otherwise it would keep saving this list's state
        // under the previous section id.
        scrollListener?.run { recyclerView.removeOnScrollListener(this) }
        withAdapter(listener) {
            it.setItems(wrapperItem.items)
            // Scroll state is restored after the new items are set. A missing or non-Parcelable
            // entry starts the list at its first item.
            feedAdapter.scrollingPositionMap[wrapperItem.sectionId]
                ?.let { it as? Parcelable }
                ?.let { parcelable ->
                    layoutManager.onRestoreInstanceState(parcelable)
                } ?: layoutManager.scrollToPosition(0)
        }
        // Saves the layout state on every scroll state change, keyed by the current section id, so
        // the state survives recycling and rebinding.
        scrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    layoutManager.onSaveInstanceState()?.let {
                        feedAdapter.scrollingPositionMap[wrapperItem.sectionId] = it
                    }
                }
            }

        scrollListener?.run { recyclerView.addOnScrollListener(this) }
    }

    /**
     * Null until the first bind creates a tracker.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return recyclerViewTracker?.getVisibleImpressions()
    }

    /**
     * The tracker stays referenced after stopping; the next bind replaces it with a new one in
     * withAdapter.
     */
    override fun recycle() {
        super.recycle()
        recyclerViewTracker?.stopTracking()
    }

    companion object {
        /**
         * Takes the outer adapter so the nested list can share its scroll state map.
         */
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            feedAdapter: FeedAdapter,
        ): HorizontalGridViewHolder {
            val itemView =
                layoutInflater.inflate(
                    LayoutIds.feedItemHorizontalGrid, parent,
                    false,
                )
            return HorizontalGridViewHolder(itemView, feedAdapter)
        }
    }
}
