/*
 * Wraps a RecyclerView and its impression extractor in a RecyclerViewTracker, returned as the
 * abstract ImpressionViewTracker so callers depend only on the base type.
 */
package com.solsaren.poweredby.ui.tracking

import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewImpressionExtractor
import com.solsaren.poweredby.ui.tracking.viewtrackers.RecyclerViewTracker

internal object ImpressionViewTrackerFactory {
    fun getImpressionViewTracker(
        view: RecyclerView,
        trackingAnalyticsExtractor: RecyclerViewImpressionExtractor
    ): ImpressionViewTracker {
        // Each call makes a new tracker, so two managers never share one listener slot.
        return RecyclerViewTracker(view, trackingAnalyticsExtractor)
    }
}
