/*
 * Builds the inline call-to-action section item from its query model, copying the id, mapping
 * analytics and building the required button.
 */
package app.feed.mapper

import app.feed.InlineCtaFeedItem
import app.feed.mapper.AnalyticMapper.toAnalytic
import app.mapper.ActionButtonMapper.toActionButton
import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkManager

internal object InlineCtaMapper {
    fun mapInlineCta(
        deepLinkManager: DeepLinkManager,
        data: InlineCtaFeedItem
    ) : SectionContentItem.ContentFeedItemInlineCTA {
        // Null analytics become an empty list, so the item always receives a list.
        return SectionContentItem.ContentFeedItemInlineCTA(
            id = data.id,
            analytics = data.analytics?.map { toAnalytic(it.fragments.analyticPropertyDetails) }
                .orEmpty(),
            actionButton = deepLinkManager.toActionButton(data.action.fragments.urlActionButtonDetails),
        )
    }
}
