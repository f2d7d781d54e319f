/*
 * Position and context while walking feed sections; defaults assume main feed.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.model.Section

data class TraversalData(
    val index: Int,
    val nextSection: Section? = null,
    val hasInlineHeaders: Boolean = false,
    val isOnMainFeed: Boolean = true
)
