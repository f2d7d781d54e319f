package com.solsaren.poweredby.ui.tracking

import dosh.cae.event.ImpressionMetadata
import org.joda.time.DateTime

/**
 * [ImpressionTrackingEntry] contains the information of an impression that is being tracked.
 */
internal data class ImpressionTrackingEntry constructor(
    private val id: String,
    var impressionMetadata: ImpressionMetadata,
    private val visibilityMinTimeWindow: Long,
    private val currentTimeProvider: () -> DateTime = { DateTime.now() }
) {
    // Starts NOT_VISIBLE. TRACKED never changes back.
    var state: ImpressionTrackingState = ImpressionTrackingState.NOT_VISIBLE
        private set
    // Reset on every NOT_VISIBLE to VISIBLE transition, so the window is measured from the latest
    // appearance.
    private var lastTrackedTime: DateTime = currentTimeProvider()
    fun beforeFlushing() {
        // Closes an open visible period. For example, visible since 0 ms and flushed at 1200 ms
        // with a 1000 ms window gives TRACKED.
        if (state === ImpressionTrackingState.VISIBLE && deltaTimeInMs >= visibilityMinTimeWindow) {
            state = ImpressionTrackingState.TRACKED
        }
    }

    private val deltaTimeInMs: Long
        get() = currentTimeProvider().millis - lastTrackedTime.millis

    /**
     * The entry is visible
     */
    fun visibilityHit(newImpressionMetadata: ImpressionMetadata) {
        // The newest metadata is kept, so the dispatched event carries the latest userId.
        impressionMetadata = newImpressionMetadata
        state = when (state) {
            // The entry just become visible
            ImpressionTrackingState.NOT_VISIBLE -> {
                lastTrackedTime = currentTimeProvider()
                ImpressionTrackingState.VISIBLE
            }
            ImpressionTrackingState.VISIBLE -> {
                // The entry is visible. Check if it has been visible for the minimum time window
                if (deltaTimeInMs >= visibilityMinTimeWindow) {
                    ImpressionTrackingState.TRACKED
                } else {
                    ImpressionTrackingState.VISIBLE
                }
            }
            // The entry was already tracked, so we do not care
            ImpressionTrackingState.TRACKED -> ImpressionTrackingState.TRACKED
        }
    }

    /**
     * The entry is not visible
     */
    fun visibilityMissed() {
        state = when (state) {
            // The entry is not on screen and was not either, so there is no change
            ImpressionTrackingState.NOT_VISIBLE -> ImpressionTrackingState.NOT_VISIBLE
            ImpressionTrackingState.VISIBLE -> {
                if (deltaTimeInMs >= visibilityMinTimeWindow) {
                    ImpressionTrackingState.TRACKED
                } else {
                    // Hidden before the window elapsed. Short visits never add up; the next hit
                    // restarts the clock.
                    ImpressionTrackingState.NOT_VISIBLE
                }
            }
            // The entry was already tracked, so we do not care
            ImpressionTrackingState.TRACKED -> ImpressionTrackingState.TRACKED
        }
    }
}
