/*
 * Records in a shared BooleanRef whether the store's feed entry for the given navigation has any
 * paged items, so the caller can read it after invoking.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.deeplink.DeepLinkAction

import kotlin.jvm.internal.Ref.BooleanRef

internal class HasItemsFunction(
    private val hasItems: BooleanRef,
    private val model: FeedViewModel,
) : (DeepLinkAction.FeedNavigation.ContentFeed) -> Unit {
    override fun invoke(action: DeepLinkAction.FeedNavigation.ContentFeed) {
        val feedEntryByAction =
            model.feedTranslator
                .getFeedEntryByAction(model.store.state, action)
        // A missing entry, missing paged data or null items all yield false.
        hasItems.element = !feedEntryByAction?.pagedData?.items.isNullOrEmpty()
    }
}
