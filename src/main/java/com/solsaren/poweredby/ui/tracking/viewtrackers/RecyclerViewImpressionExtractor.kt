package com.solsaren.poweredby.ui.tracking.viewtrackers

import com.solsaren.poweredby.ui.tracking.ImpressionExtractor

/**
 * Impressions of a RecyclerView's items, keyed by adapter position.
 */
interface RecyclerViewImpressionExtractor : ImpressionExtractor<Int>
