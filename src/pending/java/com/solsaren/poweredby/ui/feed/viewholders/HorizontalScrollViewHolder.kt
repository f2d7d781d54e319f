/*
 * Binds a horizontal feed section as a nested horizontal RecyclerView that shows the section's
 * items through its own FeedAdapter. Each section's scroll state is stored in the parent adapter's
 * scrolling-position map under its sectionId, saved on scroll state changes and restored on bind.
 * Each bind rebuilds impression tracking through withAdapter, and recycle stops it.
 * getVisibleImpressions reads from the current tracker, so it returns null before the first bind.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.feed.FeedAdapter
import com.solsaren.poweredby.ui.feed.FeedImpressionExtractor
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewTracker
import dosh.cae.event.ImpressionMetadata
import com.solsaren.client.R

internal class HorizontalScrollViewHolder(
  itemView: View,
  private val feedAdapter: FeedAdapter
) :
  ImpressionTrackingViewHolder<FeedItemWrapper.HorizontalSectionContent, FeedListener>(
    itemView
  ) {
  private val horizontalRecyclerView: RecyclerView = itemView.findViewById(R.id.horizontalRecyclerView)
  private val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
  /**
   * Created on the first bind and reused for later binds of this holder.
   */
  private var currentAdapter: FeedAdapter? = null
  private var horizontalScrollListener: RecyclerView.OnScrollListener? = null
  private var recyclerViewTracker: RecyclerViewTracker? = null

  init {
    horizontalRecyclerView.layoutManager = layoutManager
  }

  /**
   * Creates the nested adapter only once, then replaces any running tracker with one bound to the
   * current listener, so only one tracker stays active.
   */
  private fun withAdapter(listener: FeedListener, block: (FeedAdapter) -> Unit) {
    if (currentAdapter == null) {
      currentAdapter = FeedAdapter(
        itemView.context,
        listener,
        feedAdapter.getScrollingPositionMap()
      )
      horizontalRecyclerView.setAdapter(currentAdapter)
    }

    recyclerViewTracker?.stopTracking()

    recyclerViewTracker = RecyclerViewTracker(
      trackingView = horizontalRecyclerView,
      viewItemExtractor = FeedImpressionExtractor(
        horizontalRecyclerView,
        currentAdapter!!
      )
    )
    recyclerViewTracker!!.setImpressionTrackerListener(listener)
    recyclerViewTracker!!.startTracking()
    currentAdapter?.let {
      block(it)
    }
  }

  override fun bind(
    wrapperItem: FeedItemWrapper.HorizontalSectionContent,
    listener: FeedListener
  ) {
    super.bind(wrapperItem, listener)

    // The old listener captured the previous section's id and would otherwise save scroll state
    // under that id.
    horizontalScrollListener?.let {
      horizontalRecyclerView.removeOnScrollListener(it)
    }

    withAdapter(listener) {
      // Restores this section's saved state if there is one; otherwise it scrolls to 0 so a reused
      // holder does not keep another section's offset.
      it.setItems(wrapperItem.items)

      (feedAdapter.getScrollingPositionMap()[wrapperItem.sectionId] as? Parcelable)?.let { state ->
        layoutManager.onRestoreInstanceState(state)
      } ?: layoutManager.scrollToPosition(0)
    }

    horizontalScrollListener = object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Keyed by the bound sectionId, so the position outlives this holder's reuse.
        layoutManager.onSaveInstanceState()?.let { state ->
          feedAdapter.getScrollingPositionMap()[wrapperItem.sectionId] = state
        }
      }
    }
    horizontalRecyclerView.addOnScrollListener(horizontalScrollListener!!)
  }

  override fun getVisibleImpressions(): List<ImpressionMetadata>? =
    recyclerViewTracker?.getVisibleImpressions()

  override fun recycle() {
    super.recycle()
    // The tracker is built again on the next bind.
    recyclerViewTracker?.stopTracking()
  }

  companion object {
    fun create(
      layoutInflater: LayoutInflater,
      parent: ViewGroup,
      feedAdapter: FeedAdapter
    ): HorizontalScrollViewHolder =
      HorizontalScrollViewHolder(
        layoutInflater.inflate(R.layout.dosh_feed_section_horizontal_scroll, parent, false),
        feedAdapter
      )
  }
}
