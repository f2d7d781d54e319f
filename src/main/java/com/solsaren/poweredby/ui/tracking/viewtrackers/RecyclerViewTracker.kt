/*
 * Reports impressions for the RecyclerView rows that are on screen. startTracking picks one
 * trigger: the list's own scroll events when it has a Linear or Grid layout manager and a
 * non-wrapping size along its scroll axis, otherwise the ViewTreeObserver's scroll-changed events,
 * which fire when any view in the window scrolls. Either trigger calls trackContentChanges, and
 * getVisibleImpressions walks the visible adapter positions, keeps views passing
 * isViewVisibleForTracking, and asks the ImpressionExtractor for each position's impressions.
 */
package com.solsaren.poweredby.ui.tracking.viewtrackers

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.tracking.ImpressionExtractor
import com.solsaren.poweredby.ui.tracking.ImpressionViewTracker
import dosh.cae.event.ImpressionMetadata

internal class RecyclerViewTracker(
    private val recyclerView: RecyclerView,
    private val trackingExtractor: ImpressionExtractor<Int>
) : ImpressionViewTracker(), ViewTreeObserver.OnScrollChangedListener {

    /**
     * Yields the layout manager's first and last visible adapter positions; -1 matches
     * RecyclerView.NO_POSITION, which the managers return when nothing is visible, and is also
     * used for both ends with any other manager type.
     */
    private val RecyclerView.firstAndLastVisibleItemPosition: Pair<Int, Int>
        get() = when (this.layoutManager) {
            is LinearLayoutManager -> {
                val layoutManager: LinearLayoutManager? =
                    this.layoutManager as? LinearLayoutManager
                Pair(
                    layoutManager?.findFirstVisibleItemPosition() ?: -1,
                    layoutManager?.findLastVisibleItemPosition() ?: -1
                )
            }
            is GridLayoutManager -> {
                val layoutManager: GridLayoutManager? =
                    this.layoutManager as? GridLayoutManager
                Pair(
                    layoutManager?.findFirstVisibleItemPosition() ?: -1,
                    layoutManager?.findLastVisibleItemPosition() ?: -1
                )
            }
            else -> Pair(-1, -1)
        }

    /**
     * True when there is no supported manager, or when the list wraps its content along the scroll
     * axis; then changes are observed through the view tree, so scrolling by an ancestor is caught
     * too.
     */
    private val useDefaultTracker: Boolean
        get() = !hasSupportedLayoutManager() ||
                if (recyclerView.hasVerticalLayoutManager()) {
                    // For a vertical list only the height counts, e.g. WRAP_CONTENT picks the
                    // view-tree listener while MATCH_PARENT or a fixed height picks the
                    // RecyclerView scroll listener.
                    recyclerView.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    recyclerView.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT
                }

    private fun hasSupportedLayoutManager() =
        when (recyclerView.layoutManager) {
            is LinearLayoutManager, is GridLayoutManager -> true
            else -> false
        }

    /**
     * Orientation is read from whichever supported manager is set; any other manager reads as not
     * vertical, though useDefaultTracker is already true in that case.
     */
    private fun RecyclerView.hasVerticalLayoutManager() =
        if (this.layoutManager is LinearLayoutManager) {
            (this.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL
        } else {
            (this.layoutManager as? GridLayoutManager)?.orientation == RecyclerView.VERTICAL
        }

    /**
     * Delegates to the layout manager, which returns null for positions not currently laid out;
     * other manager types also give null.
     */
    @VisibleForTesting
    fun RecyclerView.findViewByPosition(position: Int): View? {
        return when (this.layoutManager) {
            is LinearLayoutManager -> {
                (this.layoutManager as LinearLayoutManager)
                    .findViewByPosition(position)
            }
            is GridLayoutManager -> {
                (this.layoutManager as GridLayoutManager)
                    .findViewByPosition(position)
            }
            else -> return null
        }
    }

    /**
     * Kept in a field so stopTracking can remove the same instance that startTracking added.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            trackContentChanges()
        }
    }

    /**
     * Invoked by the ViewTreeObserver in the default mode, including when a parent scrolls a
     * wrap_content list.
     */
    override fun onScrollChanged() {
        trackContentChanges()
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata> {
        if (!hasSupportedLayoutManager()) return emptyList()
        recyclerView.firstAndLastVisibleItemPosition
            .takeIf {
                // Both ends must be known, e.g. an empty list reports -1 and produces no
                // impressions.
                it.first != -1 && it.second != -1
            }?.let { (first, last) ->
                val visibleElements = mutableListOf<ImpressionMetadata>()

                // The range is inclusive, e.g. first 3 and last 6 checks positions 3, 4, 5 and 6;
                // positions whose view is missing or fails the visibility check are skipped.
                for (position in first..last) {
                    recyclerView.findViewByPosition(position)
                        ?.takeIf { isViewVisibleForTracking(it) }
                        ?.also {
                            // One position may add several impressions, since the extractor
                            // returns a list for it.
                            visibleElements.addAll(
                                trackingExtractor.getTrackingInfo(position)
                            )
                        }
                }

                return visibleElements
            }
        return emptyList()
    }

    override fun startTracking() {
        // The mode comes from the layout params and manager at this moment; changing them later
        // does not switch the trigger.
        if (useDefaultTracker) {
            recyclerView
                .viewTreeObserver
                .addOnScrollChangedListener(this)
        } else {
            recyclerView.addOnScrollListener(onScrollListener)
        }
    }

    override fun stopTracking() {
        // Recomputed rather than stored, so it must give the same answer as in startTracking for
        // the added listener to be the one removed.
        if (useDefaultTracker) {
            recyclerView
                .viewTreeObserver
                ?.removeOnScrollChangedListener(this)
        } else {
            recyclerView.removeOnScrollListener(onScrollListener)
        }
    }
}
