package com.solsaren.poweredby.ui.feed.navigation

/**
 * How the feed is scrolling: the tab bar and header slide away while COLLAPSING and come back
 * while EXPANDING; IDLE leaves them as they are.
 */
enum class FeedScrollState {
    IDLE,
    EXPANDING,
    COLLAPSING
}
