package com.solsaren.poweredby.ui.feed.navigation

/** Whether the feed's tab bar and header are showing (EXPANDING), hiding (COLLAPSING) or at rest. */
enum class FeedScrollState {
    IDLE,
    EXPANDING,
    COLLAPSING
}
