package com.solsaren.poweredby.ui.tracking

import analytics.cae.ImpressionTracker
import dosh.cae.event.ImpressionMetadata
import dosh.core.Constants
import org.joda.time.DateTime

/**
 * [ImpressionTrackerManager] is in charge of managing the tracking of impressions on screen.
 * It holds the tracking status of each elements that can be tracked and manages them one by one.
 *
 * An impression is considered to be tracked when it has been visible for at least
 * [visibilityMinTimeWindow] milliseconds.
 */
class ImpressionTrackerManager constructor(
    private val impressionViewTracker: ImpressionViewTracker,
    private val caeImpressionsTracker: ImpressionTracker,
    private val userIdProvider: () -> String?,
    private val visibilityMinTimeWindow: Long = Constants.Tracking.MIN_TIME_WINDOW_MS, // 1s
    private val currentTimeProvider: () -> DateTime = { DateTime.now() }
) : ImpressionTrackerListener {

    // Keyed by impression id. An entry stays here until it is dispatched while visible or the map
    // is cleared on pause.
    private val trackingMap = mutableMapOf<String, ImpressionTrackingEntry>()

    init {
        // Registers this manager so each trackContentChanges call delivers the visible list here.
        impressionViewTracker.impressionTrackerListener = this
    }

    var onImpressionTracked: ((String) -> Unit)? = null

    // Process tracking
    // Trigger any required tracking
    private fun flushAndDispatch() {
        // Only entries that end up TRACKED are dispatched. Entries still short of the window are
        // dropped by the clear below, so their visible time starts over after resume.
        trackingMap.values.forEach { trackingEntry ->
            trackingEntry.beforeFlushing()

            if (trackingEntry.state === ImpressionTrackingState.TRACKED) {
                trackImpressionEvent(trackingEntry)
            }
        }

        trackingMap.clear()
    }

    /**
     * Send the impression event and notify the listener
     */
    private fun trackImpressionEvent(trackingEntry: ImpressionTrackingEntry) {
        caeImpressionsTracker.trackImpression(trackingEntry.impressionMetadata)
        onImpressionTracked?.invoke(trackingEntry.impressionMetadata.id)
    }

    /**
     * Tracking pause: wrap up all entries being tracked and trigger the ones that are ready
     */
    fun onPause() {
        // Tracking stops before the flush, and every surviving entry gets a final beforeFlushing
        // check.
        impressionViewTracker.stopTracking()
        flushAndDispatch()
    }

    fun onResume() {
        impressionViewTracker.startTracking()
        impressionViewTracker.trackContentChanges()
    }

    override fun onVisibleContentChanged(impressions: List<ImpressionMetadata>) {
        // Track which elements exist in this context
        val isAvailableInVisibleElements = mutableMapOf<String, Boolean>()

        impressions.forEach {
            isAvailableInVisibleElements[it.id] = true
            var trackingEntry = trackingMap[it.id]
            // userId is refreshed on every content change and stored in the metadata that the
            // entry keeps.
            it.userId = userIdProvider()
            if (trackingEntry == null) {
                trackingEntry = ImpressionTrackingEntry(it.id, it, visibilityMinTimeWindow, currentTimeProvider)
                trackingMap[it.id] = trackingEntry
            }
            // A new entry starts NOT_VISIBLE, so its first hit only starts the clock.
            trackingEntry.visibilityHit(it)
        }

        // Track from the map all those that were not visible
        val elements = trackingMap.keys.iterator()
        while (elements.hasNext()) {
            val key = elements.next()
            val trackingEntry = trackingMap[key] ?: continue
            // An entry that turns TRACKED while missing is not dispatched here. It is sent when it
            // reappears or on the next pause.
            if (!(isAvailableInVisibleElements[key] ?: false)) {
                // Update entries that are not dispatched
                trackingEntry.visibilityMissed()
            } else if (trackingEntry.state === ImpressionTrackingState.TRACKED) {
                // If it has been tracked, remove
                trackImpressionEvent(trackingEntry)
                // After removal, a later appearance creates a fresh entry and can be dispatched
                // again.
                elements.remove()
            }
        }
    }
}
