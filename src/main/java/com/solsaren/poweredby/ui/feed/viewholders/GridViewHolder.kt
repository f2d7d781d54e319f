/*
 * Shows a feed section as a nested scrolling list, with span count, orientation and background
 * taken from each bound grid item. The inner adapter is created on first use and reused on later
 * binds. An impression tracker is recreated on every bind, and getVisibleImpressions delegates to
 * it. Each section's scroll state is kept in the outer adapter's scrollingPositionMap under the
 * section id. Bind restores that state, or resets to the start, and then installs a scroll
 * listener that saves it again. Recycling stops the tracker.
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
import app.resources.DimenRes
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.feed.FeedAdapter
import com.solsaren.poweredby.ui.feed.FeedImpressionExtractor
import com.solsaren.poweredby.ui.feed.FeedItemAnimator
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewTracker
import dosh.cae.event.ImpressionMetadata
import ui.binding.RecyclerViewBinding

internal class GridViewHolder(
    itemView: View,
    private val feedAdapter: FeedAdapter
) : ImpressionTrackingViewHolder<FeedItemWrapper.Grid, FeedListener>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup, feedAdapter: FeedAdapter): GridViewHolder {
            return GridViewHolder(
                layoutInflater.inflate(LayoutIds.grid, parent, false),
                feedAdapter
            )
        }
    }

    private val binding = RecyclerViewBinding.bind(itemView)

    private var scrollListener: RecyclerView.OnScrollListener? = null
    private val recyclerView: RecyclerView = binding.recyclerView
    /**
     * Starts with a single horizontal span. Bind overwrites both span count and orientation.
     */
    private val layoutManager: GridLayoutManager =
        GridLayoutManager(
            itemView.context,
            1,
            GridLayoutManager.HORIZONTAL,
            false
        )
    /**
     * The spacing decoration is added once in init, so repeated binds do not stack extra spacing.
     */
    private val spaceItemDecoration: SpaceItemDecoration =
        SpaceItemDecoration(itemView.resources.getDimensionPixelSize(DimenRes.horizontal_spacing), itemView.resources.getDimensionPixelSize(DimenRes.vertical_spacing))

    /**
     * Null until the first bind, after which the same inner adapter stays attached to the recycler
     * view.
     */
    private var currentAdapter: FeedAdapter? = null
    private var recyclerViewTracker: RecyclerViewTracker? = null

    init {
        recyclerView.itemAnimator = FeedItemAnimator()
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(spaceItemDecoration)
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? =
        recyclerViewTracker?.getVisibleImpressions()

    override fun bind(wrapperItem: FeedItemWrapper.Grid, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // A missing background color falls back to transparent instead of keeping the color from a
        // previous bind.
        itemView.background = ColorDrawable(wrapperItem.backgroundColor?.color(itemView.context) ?: Color.TRANSPARENT)
        layoutManager.spanCount = wrapperItem.spanCount
        layoutManager.orientation = wrapperItem.orientation

        // The previous bind's listener is removed here. Otherwise it would keep saving scroll
        // state under an older section id.
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }

        // Restoring by section id lets a reused holder return each section to its own scroll
        // position. A section with no saved state starts at position 0.
        withAdapter(listener) { adapter ->
            adapter.setItems(wrapperItem.items)
            (feedAdapter.scrollingPositionMap[wrapperItem.sectionId] as? Parcelable)?.let { savedState ->
                layoutManager.onRestoreInstanceState(savedState)
            } ?: layoutManager.scrollToPosition(0)
        }

        // The listener captures this bind's wrapperItem. Each scroll state change stores the
        // layout manager's state under that section id.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                layoutManager.onSaveInstanceState()?.let { state ->
                    feedAdapter.scrollingPositionMap.put(wrapperItem.sectionId, state)
                }
            }
        }

        recyclerView.addOnScrollListener(scrollListener!!)
    }

    /**
     * Stopping the tracker keeps a recycled holder from reporting impressions for a list that is
     * off screen.
     */
    override fun recycle() {
        super.recycle()
        recyclerViewTracker?.stopTracking()
    }

    private fun withAdapter(listener: FeedListener, func: (FeedAdapter) -> Unit) {
        // The adapter is created only when none exists. It shares the outer adapter's scroll map,
        // so nested grids save and restore through the same map.
        currentAdapter = currentAdapter ?: FeedAdapter(itemView.context, listener, feedAdapter.scrollingPositionMap).also { recyclerView.adapter = it }

        // The old tracker is stopped before it is replaced, so only one tracker watches the
        // recycler view at a time.
        recyclerViewTracker?.stopTracking()

        // The new tracker reports to the listener passed to this bind and starts tracking right
        // away.
        recyclerViewTracker = RecyclerViewTracker(recyclerView, FeedImpressionExtractor(recyclerView, currentAdapter!!)).apply {
            impressionTrackerListener = listener
            startTracking()
        }

        currentAdapter?.let { adapter ->
            func(adapter)
        }
    }
}
