/*
 * Passes a FeedRenderedListener to the fragment's withViews, then clears the feed adapter's
 * onItemsSetCallback when an adapter exists.
 */
package com.solsaren.poweredby.ui.feed

import com.solsaren.poweredby.ui.common.extensions.withViews

private class FeedAdapterCallbackReset(
    private val fragment: FeedFragment
) : () -> Unit {

    override fun invoke() {
        fragment.withViews(FeedRenderedListener(fragment))
        fragment.feedAdapter?.onItemsSetCallback = null
    }
}
