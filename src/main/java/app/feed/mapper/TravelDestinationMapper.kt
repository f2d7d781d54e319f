/*
 * Builds the travel destination section item from its query model, copying the id, title and
 * subtitle and converting the card image and URL action.
 */
package app.feed.mapper

import app.feed.ContentFeedItemTravelDestinationDetails
import app.feed.mapper.AnalyticMapper.toAnalytic
import app.mapper.DeepLinkActionMapper.buildUrlAction
import app.mapper.ImageMapper.toImage
import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkManager

internal object TravelDestinationMapper {

    fun mapTravelDestination(
        data: ContentFeedItemTravelDestinationDetails,
        deepLinkManager: DeepLinkManager
    ): SectionContentItem.ContentFeedItemTravelDestination {
        // The card image and travel action are required. Analytics stay null when absent, unlike
        // the inline CTA mapper, which substitutes an empty list.
        return SectionContentItem.ContentFeedItemTravelDestination(
            id = data.id,
            analytics = data.analytics?.map { toAnalytic(it.fragments.analyticPropertyDetails) },
            title = data.title,
            subtitle = data.subtitle,
            cardImage = toImage(data.cardImage.fragments.imageDetails),
            action = deepLinkManager.buildUrlAction(data.travelAction.fragments.urlActionDetails),
        )
    }
}
