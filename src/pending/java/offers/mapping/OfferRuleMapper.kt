package offers.mapping

import dosh.core.model.feed.OfferRule
import app.feed.ContentFeedItemHeroOfferDetails
import app.mapper.Base64ImageMapper

object OfferRuleMapper {

    /**
     * The icon must be present; only isActivatable is read as a property, not a call.
     */
    fun toOfferRule(data: ContentFeedItemHeroOfferDetails.OfferRule2): OfferRule {
        return OfferRule(
            isActivatable = data.isActivatable,
            description = data.description(),
            icon = Base64ImageMapper.toBase64Image(data.icon().fragments().base64ImageDetails()),
            title = data.title()
        )
    }
}
