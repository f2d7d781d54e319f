/*
 * A RecyclerView pager that snaps one page at a time, loops over a PagerAdapter's padded list and
 * can advance itself on a timer. setAdapter hooks the adapter's dataSetChangedListener, so each
 * setItems stops auto scroll, jumps to the first real page and restarts the timer. Each scroll
 * passes through onScrolled, which reports page visibility and dot progress and then lets
 * infiniteLoopHandler swap an edge copy for its real page. Drags pause the timer, and idle resumes
 * it only from PAUSED.
 */
package com.solsaren.poweredby.ui.common.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.extensions.findSnapPosition
import rx.android.schedulers.AndroidSchedulers
import dosh.core.log.DoshLogger
import dosh.core.utils.hasActiveScreenReader
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import rx.Observable
import rx.Subscription
import com.solsaren.client.ui.common.pager.LoopPageChangeListener

class LoopRecyclerViewPager : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private val snapHelper = PagerSnapHelper()
    /**
     * Attaches or detaches the snap helper only when the value actually changes; turning it on
     * also stops auto scroll, and the autoScroll setter then keeps it false.
     */
    var freeScroll: Boolean = false
        set(freeScroll) {
            if (!field && freeScroll) {
                snapHelper.attachToRecyclerView(null)
            } else if (field && !freeScroll) {
                snapHelper.attachToRecyclerView(this)
            }

            field = freeScroll
            if (freeScroll) {
                autoScroll = false
                setAutoScrollState(AutoScrollState.STOPPED)
            }
        }

    /**
     * Assumes one copy per edge: with 3 real pages there are 5 entries, so resting on entry 4
     * jumps to 1 and resting on entry 0 jumps to 3, both without animation.
     */
    var infiniteLoopHandler: (pager: LoopRecyclerViewPager, adapter: PagerAdapter<*, *>) -> Unit =
        { pager, adapter ->
            if (!freeScroll) {
                val layoutManager = pager.layoutManager as LinearLayoutManager
                val itemCount = adapter.getItemCount()
                val visiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                when (visiblePosition) {
                    itemCount - 1 -> layoutManager.scrollToPosition(1)
                    0 -> layoutManager.scrollToPositionWithOffset(itemCount - 2, 0)
                }
            }
        }

    /**
     * Timer step: smooth-scrolls one past the last completely visible entry; the loop handler
     * rewraps if that lands on an edge copy.
     */
    var scrollToNextPosition: (pager: LoopRecyclerViewPager) -> Unit = { pager ->
        val nextPosition = (pager.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() + 1
        smoothScrollToPosition(nextPosition)
    }

    /**
     * Sets the initial and subsequent delay for auto scroll in milliseconds.
     * The initial and default delay is 4000 milliseconds.
     */
    var initialScrollDelay: Long = 4000
    var scrollDelay: Long = 4000
    var pageChangeListener: LoopPageChangeListener? = null
    /**
     * Gets the real page being left, the real page being entered (-1 when only one view is
     * visible) and the first visible view's shift as a fraction of the width.
     */
    var dotsIndicatorOnScrolled: ((currentPosition: Int, nextPosition: Int, offset: Float) -> Unit)? = null
    var initialScrollPosition = 0
    var draggable = true
    /**
     * The initializer sets the field directly, skipping the setter; the init block and later
     * assignments go through the setter, which forces false under an active screen reader or while
     * freeScroll is on.
     */
    var autoScroll = !freeScroll
        set(value) {
            field = value && !context.hasActiveScreenReader() && !freeScroll
        }

    private enum class AutoScrollState {
        STARTED, PAUSED, STOPPED
    }

    /**
     * Holds the last requested state even when no timer runs; onScrollStateChanged reads it to
     * tell a drag pause from an explicit stop.
     */
    private var autoScrollState: AutoScrollState = AutoScrollState.STOPPED
    private var currentPosition: Int = 0

    init {
        if (!freeScroll) {
            snapHelper.attachToRecyclerView(this)
        }

        if (context.hasActiveScreenReader()) {
            autoScroll = false
        }
    }

    /**
     * Starts the auto scroll.
     */
    fun startAutoScroll() {
        setAutoScrollState(AutoScrollState.STARTED)
    }

    /**
     * Stops the auto scroll
     */
    fun stopAutoScroll() {
        setAutoScrollState(AutoScrollState.STOPPED)
    }

    private var autoScrollSubscription: Subscription? = null

    private fun setAutoScrollState(state: AutoScrollState) {
        when (state) {
            AutoScrollState.STARTED -> startAutoScrollInternal()
            AutoScrollState.STOPPED, AutoScrollState.PAUSED -> stopAutoScrollInternal()
        }

        this.autoScrollState = state
    }

    private fun startAutoScrollInternal() {
        // The null check stops repeated starts from stacking timers; a start after a pause or stop
        // builds a new one with the full initial delay.
        if (autoScrollSubscription == null && autoScroll) {
            val pager = this
            autoScrollSubscription =
                Observable.interval(initialScrollDelay, scrollDelay, TimeUnit.MILLISECONDS)
                    .onBackpressureDrop()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            scrollToNextPosition(pager)
                        },
                        { t ->
                            DoshLogger.e("LoopRecyclerViewPager", "AutoScroll stream failed", t)
                        }
                    )
        }
    }

    private fun stopAutoScrollInternal() {
        autoScrollSubscription?.unsubscribe()
        autoScrollSubscription = null
    }

    fun getSnapPosition(): Int = snapHelper.findSnapPosition(this)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // With draggable false this returns false without calling super, so swipes are neither
        // intercepted here nor consumed in onTouchEvent.
        return draggable && super.onInterceptTouchEvent(e)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                setAutoScrollState(AutoScrollState.PAUSED)
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                // Resumes only a drag pause, so stopAutoScroll survives later drags; autoScroll is
                // rechecked in case it was turned off meanwhile.
                if (autoScrollState == AutoScrollState.PAUSED && autoScroll) {
                    setAutoScrollState(AutoScrollState.STARTED)
                }
            }
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val adapter = adapter as? PagerAdapter<*, *> ?: return

        if (!freeScroll) {
            // Below two entries there are no edge copies, so nothing is reported or wrapped.
            if (adapter.getItemCount() < 2) {
                return
            }

            val layoutManager = layoutManager as LinearLayoutManager

            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

            val pageScrolled = ArrayList<Float>().apply {
                (0 until adapter.realItemCount).forEach { _ ->
                    add(0f)
                }
            }

            for (virtualIndex: Int in firstVisiblePosition..lastVisiblePosition) {
                layoutManager.findViewByPosition(virtualIndex)?.let {
                    // Visible fraction per real page: width 1000 and x = -250 gives 0.75; an edge
                    // copy shares its real page's slot, so the later index wins.
                    pageScrolled[adapter.getRealPosition(virtualIndex)] = 1 - abs(it.x) / width
                }
            }

            pageChangeListener?.onPageScrolled(pageScrolled)

            dotsIndicatorOnScrolled?.let { dotsIndicatorOnScrolled ->
                val nextPosition: Int

                if (firstVisiblePosition == lastVisiblePosition) {
                    currentPosition = adapter.getRealPosition(firstVisiblePosition)
                    nextPosition = -1
                } else {
                    nextPosition = adapter.getRealPosition(
                        if (dx <= 0) firstVisiblePosition else lastVisiblePosition
                    )
                    // A gap above one means the incoming page wrapped around; with 3 pages,
                    // current 2 and next 0 while moving forward, current becomes 3 and is clamped
                    // back to 2.
                    if (abs(currentPosition - nextPosition) > 1) {
                        currentPosition = if (dx > 0) {
                            currentPosition + 1
                        } else {
                            currentPosition - 1
                        }
                        // Safety
                        if (currentPosition < 0) {
                            currentPosition = 0
                        } else if (currentPosition >= adapter.realItemCount) {
                            currentPosition = adapter.realItemCount - 1
                        }
                    }
                }

                val firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition)
                val offset: Float = firstVisibleView?.let { abs(it.x) / width } ?: 0f
                dotsIndicatorOnScrolled(currentPosition, nextPosition, offset)
            }
        }

        infiniteLoopHandler(this, adapter)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return draggable && super.onTouchEvent(e)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Anything but a PagerAdapter, null included, is ignored and the current adapter stays,
        // since scrolling relies on getRealPosition and realItemCount.
        if (adapter !is PagerAdapter<*, *>) {
            return
        }

        // Receives the padded size after each setItems; nothing happens in free scroll mode.
        adapter.dataSetChangedListener = { itemCount ->
            if (!freeScroll) {
                setAutoScrollState(AutoScrollState.STOPPED)
                pageChangeListener?.onPagesReset(adapter.realItemCount)

                if (itemCount >= PagerAdapter.CIRCULAR_MIN_ITEM_COUNT) {
                    // Skips the leading copies: one copy per edge with initialScrollPosition 0
                    // gives entry 1, which is real page 0.
                    val scrollPosition = adapter.extraItemsInEdges + initialScrollPosition
                    scrollToPosition(scrollPosition)
                    currentPosition = adapter.getRealPosition(scrollPosition)
                    pageChangeListener?.onPageSelected(currentPosition)

                    if (autoScroll) {
                        setAutoScrollState(AutoScrollState.STARTED)
                    }
                }
            }
        }

        super.setAdapter(adapter)
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        // Other managers are ignored because onScrolled, the loop handler and the timer step all
        // cast to LinearLayoutManager.
        if (layout is LinearLayoutManager) {
            super.setLayoutManager(layout)
        }
    }
}
