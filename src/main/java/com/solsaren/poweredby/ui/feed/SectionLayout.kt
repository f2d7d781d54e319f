package com.solsaren.poweredby.ui.feed

/**
 * How a section lays out its items in the feed: one under the other, or in a horizontal row.
 */
enum class SectionLayout {
    LIST,
    HORIZONTAL
}
