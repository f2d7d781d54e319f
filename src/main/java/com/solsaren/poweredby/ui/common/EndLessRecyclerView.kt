/*
 * A RecyclerView that calls a loader callback when scrolling brings the list near its last item.
 * An OnScrollListener reads item counts from the LinearLayoutManager on every scroll. The loading
 * flag blocks repeat requests until the item count grows or loadFinished is called. setLoader and
 * reset clear the counters so the next growth is recognised.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dosh.core.log.DoshLogger

@Suppress("LeakingThis")
class EndLessRecyclerView : RecyclerView {

    companion object {
        /**
         * The number of items left past the visible ones at which a load is triggered.
         */
        private const val VISIBLE_THRESHOLD = 2
    }

    /**
     * Starts true, so nothing loads until a scroll sees a non-empty list, which clears it because
     * previousTotal is 0.
     */
    private var loading = true
    private var previousTotal = 0
    private var totalItemCount: Int = 0
    private var visibleItemCount: Int = 0
    private var firstVisibleItem: Int = 0
    private var loader: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        reset()

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // RecyclerView's idle state is 0. This stays 0 until the first state change, and a
            // load needs a value above 0.
            private var lastScrollState = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                lastScrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val isLinearLayoutManager = layoutManager is LinearLayoutManager

                // A layout manager that is not linear throws IllegalArgumentException here, on the
                // first scroll.
                require(isLinearLayoutManager) { "EndLessRecyclerView only works with LinearLayoutManager" }

                val linearManager = layoutManager as LinearLayoutManager
                visibleItemCount = recyclerView.childCount
                totalItemCount = linearManager.itemCount
                firstVisibleItem = linearManager.findFirstVisibleItemPosition()

                if (loading) {
                    // A larger count than before means the last requested items have arrived.
                    if (totalItemCount > previousTotal) {
                        loading = false
                        previousTotal = totalItemCount
                    }
                }

                // For example, total 20, visible 5 and first 13 give 15 <= 15, which counts as
                // reaching the end.
                if (totalItemCount - visibleItemCount <= firstVisibleItem + VISIBLE_THRESHOLD) {
                    // End has been reached
                    if (!loading && lastScrollState > 0) {
                        DoshLogger.i("Loading more charities...")
                        loading = true
                        loader?.invoke()
                    }
                }
            }
        })
    }

    /**
     * Clears loading and records the adapter's current count. This ends a load even when it added
     * no items.
     */
    fun loadFinished() {
        loading = false
        totalItemCount = adapter?.itemCount ?: 0
        previousTotal = totalItemCount
    }

    /**
     * Leaves loading unchanged, and only zeroes the counts used to detect growth.
     */
    fun reset() {
        previousTotal = 0
        totalItemCount = 0
    }

    /**
     * Resets the counts so a list that shrank or restarted is judged against 0.
     */
    fun setLoader(loader: (() -> Unit)?) {
        this.loader = loader
        reset()
    }
}
