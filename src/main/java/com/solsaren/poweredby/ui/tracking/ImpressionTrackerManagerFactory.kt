/*
 * Builds ImpressionTrackerManager instances for a given view tracker, all sharing one impression
 * tracker and taking the user id from the event tracker.
 */
package com.solsaren.poweredby.ui.tracking

import analytics.cae.CaeEventTracker
import analytics.cae.ImpressionTracker

class ImpressionTrackerManagerFactory(
    private val caeImpressionsTracker: ImpressionTracker,
    private val caeProvider: CaeEventTracker
) {
    /**
     * The lambda runs each time the manager handles visible content, so the current user id is
     * read then, not at build time.
     */
    fun getImpressionTrackerManager(impressionViewTracker: ImpressionViewTracker): ImpressionTrackerManager =
        ImpressionTrackerManager(
            impressionViewTracker,
            caeImpressionsTracker,
            { caeProvider.getUserId() }
        )
}
