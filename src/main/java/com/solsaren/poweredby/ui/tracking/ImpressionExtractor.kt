package com.solsaren.poweredby.ui.tracking

import dosh.cae.event.ImpressionMetadata

/**
 * Gives the impressions to track for the tracked element under [key].
 */
interface ImpressionExtractor<T> {
    fun getTrackingInfo(key: T): List<ImpressionMetadata>
}
