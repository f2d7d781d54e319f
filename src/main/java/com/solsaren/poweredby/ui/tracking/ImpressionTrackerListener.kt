package com.solsaren.poweredby.ui.tracking

import dosh.cae.event.ImpressionMetadata

/**
 * Receives the impressions that are visible on screen each time a tracked list's visible content
 * changes (see [ImpressionViewTracker]).
 */
interface ImpressionTrackerListener {
    fun onVisibleContentChanged(impressions: List<ImpressionMetadata>)
}
