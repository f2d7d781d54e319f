/*
 * Converts a hero offer's rule into an OfferRule by copying its activatable flag, description and
 * title and converting its icon's base64 image details.
 */
package offers.mapping

import dosh.core.model.feed.OfferRule
import app.feed.ContentFeedItemHeroOfferDetails
import app.mapper.Base64ImageMapper

object OfferRuleMapper {

    /**
     * The icon must be present.
     */
    fun toOfferRule(data: ContentFeedItemHeroOfferDetails.OfferRule2): OfferRule {
        return OfferRule(
            activable = data.activatable(),
            description = data.description(),
            icon = Base64ImageMapper.toBase64Image(data.icon().iconFragments().base64ImageDetails()),
            title = data.title()
        )
    }
}
