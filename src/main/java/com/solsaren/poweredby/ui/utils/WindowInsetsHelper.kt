/*
 * Places views clear of the system bars by adjusting their margins. handleInsets first sets the
 * top margin of topViewForInsets to the status bar height. It then installs a one-time insets
 * listener that adds the system top inset to topView's margin and the bottom inset to the given
 * view's margin, stores the insets and notifies listener. handleInsets does nothing until
 * topViewForInsets is set.
 */
package com.solsaren.poweredby.ui.utils

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

/**
 * Utility for applying window insets to views as margins
 */
class WindowInsetsHelper {

    /**
     * 0 means the height has not been looked up yet, -1 means the lookup failed, and any positive
     * value is the cached height in pixels.
     */
    var statusBarHeight = 0

    var listener: InsetsSetListener? = null

    var lastInsets: WindowInsets? = null

    var topViewForInsets: View? = null

    fun handleInsets(view: View, includeBottomInsets: Boolean = true) {
        topViewForInsets?.let { topView ->

            // Sync method to set margin of topView with status bar inset
            updateTopMarginSync(topView)

            // Record current margins
            val myCurrentTopMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val myCurrentBottomMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

            // Set listener
            view.setOnApplyWindowInsetsListener { _, insets ->
                // Prevent this from being called multiple times
                view.setOnApplyWindowInsetsListener(null)

                lastInsets = insets
                WindowInsetCache.lastWindowInset = insets
                listener?.onInsetsSet(view)

                val topLayoutParams = topView.layoutParams
                (topLayoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // topView's new top margin is built from the given view's recorded top margin
                    // plus the system top inset, and it replaces the status bar height set just
                    // before.
                    topMargin = myCurrentTopMargin + WindowInsetsCompat.toWindowInsetsCompat(insets).systemWindowInsetTop
                }
                topView.layoutParams = topLayoutParams

                if (includeBottomInsets) {
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        bottomMargin = myCurrentBottomMargin + WindowInsetsCompat.toWindowInsetsCompat(insets).systemWindowInsetBottom
                        view.layoutParams = this
                    }
                }

                // The insets are returned unconsumed, so child views still receive them.
                insets
            }

            // Replaying cached insets fires the listener at once, and the listener then removes
            // itself, so the margins come from the cached value. Without a cached value, the
            // listener waits for the dispatch that requestApplyInsets triggers.
            WindowInsetCache.lastWindowInset?.let { view.onApplyWindowInsets(it) }
            view.requestApplyInsets()
        }
    }

    private fun updateTopMarginSync(topView: View) {
        // -1 means we weren't able to access the status bar height
        if (statusBarHeight == -1) {
            return
        }

        (topView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Use cached value if available
            if (statusBarHeight > 0) {
                topMargin = statusBarHeight
            } else {
                // Request size and apply
                try {
                    // The height is looked up once through the platform's status_bar_height dimen
                    // and then reused; a missing id or resource sets it to -1, so later calls skip
                    // the lookup.
                    val resources = topView.resources
                    @SuppressLint("DiscouragedApi")
                    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (resourceId != 0) {
                        statusBarHeight = resources.getDimensionPixelSize(resourceId)
                        topMargin = statusBarHeight
                    } else {
                        statusBarHeight = -1
                    }
                } catch (e: Resources.NotFoundException) {
                    statusBarHeight = -1
                }
            }
        }
    }

    interface InsetsSetListener {
        fun onInsetsSet(sourceView: View)
    }

}
