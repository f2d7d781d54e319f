/*
 * Publishes the empty state of a navigation's feed entry only when loading has finished with no
 * wrappers and no error. In every other case it clears that state to null.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update

internal class UpdateEmptyFeedStatusFunction(
    private val wrappersFormerOut: FeedViewModel.WrappersFormerOut,
    private val model: FeedViewModel,
) : (DeepLinkAction.FeedNavigation.ContentFeed) -> Boolean? {
    override fun invoke(action: DeepLinkAction.FeedNavigation.ContentFeed): Boolean? {
        val hasNoContent =
            (wrappersFormerOut.loadingMode is LoadingMode.NotLoading) &&
                (wrappersFormerOut.feedWrappers.isNullOrEmpty()) &&
                (wrappersFormerOut.feedError == null)

        // Returns what update returns; null also comes back when no feed entry is found, and then
        // the live data is left unchanged.
        return if (!hasNoContent) {
            model.emptyFeedStatusLiveData.update(null)
        } else {
            val feedEntryByAction =
                model.feedTranslator
                    .getFeedEntryByAction(model.store.state, action)
            feedEntryByAction?.let { model.emptyFeedStatusLiveData.update(it.emptyState) }
        }
    }
}
