package com.solsaren.poweredby.ui.tracking

import dosh.cae.event.ImpressionMetadata

/**
 * Gives the impressions of the content found under a key (for lists, the adapter position) so
 * that a view tracker can report what is on screen.
 */
interface ImpressionExtractor<KEY> {
    fun getTrackingInfo(key: KEY): List<ImpressionMetadata>
}
