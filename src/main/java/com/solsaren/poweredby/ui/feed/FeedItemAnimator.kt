package com.solsaren.poweredby.ui.feed

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the feed lists: items that are added, removed or moved animate, while an item
 * whose contents change is rebound in place without the cross-fade, so countdowns and favourite
 * toggles don't flicker.
 */
class FeedItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
