package com.solsaren.poweredby.ui.feed

/**
 * Lets the host app react when a detail feed is opened.
 */
interface FeedViewModelUtil {
    fun detailFeedOpened()
}
