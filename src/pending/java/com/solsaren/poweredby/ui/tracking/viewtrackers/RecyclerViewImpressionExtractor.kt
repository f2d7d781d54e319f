package com.solsaren.poweredby.ui.tracking.viewtrackers

import com.solsaren.poweredby.ui.tracking.ImpressionExtractor

/**
 * Impression extractor of a RecyclerView's adapter: the key is the adapter position that
 * [RecyclerViewTracker] finds visible.
 */
interface RecyclerViewImpressionExtractor : ImpressionExtractor<Int>
