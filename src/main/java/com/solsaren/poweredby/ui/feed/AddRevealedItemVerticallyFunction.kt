/*
 * Appends one reveal card to a shared list owned by the caller each time it is invoked with a
 * content feed navigation.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction

internal class AddRevealedItemVerticallyFunction(
    private val items: MutableList<FeedItemWrapper>,
    private val sectionId: String,
    private val sectionContentItem: SectionContentItem.ContentFeedItemSlideToRevealCard,
    private val locked: Boolean,
) : (DeepLinkAction.FeedNavigation.ContentFeed) -> Boolean {
    /**
     * Passes back the Boolean that MutableList.add returns.
     */
    override fun invoke(feedNavigation: DeepLinkAction.FeedNavigation.ContentFeed): Boolean = items.add(FeedItemWrapper.RevealCard(sectionId, sectionContentItem, locked, feedNavigation))
}
