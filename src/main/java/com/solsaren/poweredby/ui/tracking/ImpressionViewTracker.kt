package com.solsaren.poweredby.ui.tracking

import android.graphics.Rect
import android.view.View
import dosh.cae.event.ImpressionMetadata
import dosh.core.Constants

abstract class ImpressionViewTracker {
    var impressionTrackerListener: ImpressionTrackerListener? = null
    abstract fun startTracking()
    abstract fun stopTracking()

    fun trackContentChanges() {
        // Does nothing until a listener is set. ImpressionTrackerManager sets itself in init.
        impressionTrackerListener?.onVisibleContentChanged(getVisibleImpressions())
    }

    abstract fun getVisibleImpressions(): List<ImpressionMetadata>

    companion object {
        // A single Rect is shared by all calls, so calls must not run concurrently.
        private val clipRect = Rect()

        /**
         * Verify if the view is visible and its visibility is higher than a given percentage threshold. The threshold ranges
         * between [0.0, 1.0]. 0.0 means any visibility and 1.0 means only view fully in screen.
         *
         * @param minPercentageVisible A visibility value ranging in the interval [0.0, 1.0]
         * @return whether the input view is visible on screen
         */
        fun isViewVisibleForTracking(view: View, minPercentageVisible: Float = Constants.Tracking.VISIBILITY_PERCENTAGE): Boolean {
            // Returns false when no part of the view is on screen.
            if (!view.getGlobalVisibleRect(clipRect)) return false
            // Example: a 100x200 view with 100x100 on screen gives 0.5, which passes the default
            // threshold.
            val viewAreaVisible = clipRect.width() * clipRect.height()
            // Valid range for [minPercentageVisible] is [0.0, 1.0]
            return viewAreaVisible / (view.width * view.height).toDouble() >= minPercentageVisible
        }
    }
}
