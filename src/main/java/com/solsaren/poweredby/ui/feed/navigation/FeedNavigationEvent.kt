package com.solsaren.poweredby.ui.feed.navigation

/** Events the feed sends through FeedNavigationViewModel to the screens around it. */
enum class FeedNavigationEvent {
    SEARCH_DISPLAYED,
    SEARCH_CLOSED
}
